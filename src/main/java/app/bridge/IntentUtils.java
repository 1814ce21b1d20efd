package app.bridge;

import android.content.Intent;

/** Readies an intent that the launcher starts: the same as {@link IntentHelper#prepare}. */
public final class IntentUtils {

    public static void configure(Intent intent, boolean newDocument, int mask) {
        IntentHelper.prepare(intent, newDocument, mask);
    }
}
