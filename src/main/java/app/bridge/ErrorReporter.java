package app.bridge;

import android.util.Log;

/** Logs failures the app recovered from; message may be null. */
public final class ErrorReporter {
    public static void report(Throwable error, String message) {
        Log.e("ErrorReporter", message, error);
    }
}
