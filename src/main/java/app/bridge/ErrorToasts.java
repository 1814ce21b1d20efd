package app.bridge;

import android.content.Context;

/** A toast about a failure, which is also reported. */
public final class ErrorToasts {
    public static void show(Context context, int textRes, Context displayContext, int duration, Throwable error, String message) {
        Toasts.show(context, textRes, displayContext, duration);
        ErrorReporter.report(error, message);
    }
}
