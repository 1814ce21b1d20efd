package app.bridge;

import android.content.Intent;

public final class Intents {
    private Intents() {
    }

    /** Marks an intent that starts another app from the home screen; newTask when the context is no activity. */
    public static Intent prepare(Intent intent, boolean newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
