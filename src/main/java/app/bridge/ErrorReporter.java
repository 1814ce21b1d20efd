package app.bridge;

import android.util.Log;

/** Records failures the app recovered from, in the log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** message may be null. */
    public static void report(Throwable error, String message) {
        Log.e("ErrorReporter", message == null ? String.valueOf(error) : message, error);
    }
}
