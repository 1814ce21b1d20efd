package app.bridge;

import android.content.Intent;

/** Readies an intent that the launcher starts from its application context. */
public final class IntentHelper {
    private IntentHelper() {
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, and FLAG_ACTIVITY_NEW_DOCUMENT when newDocument is set; mask bit 0
     * leaves newDocument out (false).
     */
    public static void prepare(Intent intent, boolean newDocument, int mask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ((mask & 1) == 0 && newDocument) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
    }
}
