package app.bridge;

import android.content.Intent;

/** Prepares intents that the home screen starts. */
public final class Intents {
    private Intents() {
    }

    /**
     * Marks the intent for starting another app from the home screen: it resets the target's task
     * if needed, and with newTask it starts in a task of its own (needed when the starting context
     * is not an activity).
     */
    public static Intent prepare(Intent intent, boolean newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
