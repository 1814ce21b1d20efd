/*
 * Sends debug messages to the Android log, always under the same fixed tag.
 */
package app.bridge;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Launcher";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
