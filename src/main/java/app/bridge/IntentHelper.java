package app.bridge;

import android.content.Intent;

public final class IntentHelper {
    /** Adds FLAG_ACTIVITY_NEW_TASK, and FLAG_ACTIVITY_NEW_DOCUMENT with newDocument (mask bit 0: left out, false). */
    public static void prepare(Intent intent, boolean newDocument, int mask) {
        intent.addFlags((mask & 1) == 0 && newDocument
                ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT : Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
