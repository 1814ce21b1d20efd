package app.bridge;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class Toasts {
    private Toasts() {
    }

    /** Shows textRes (read from context's resources) through displayContext for duration (Toast.LENGTH_*). */
    public static void show(Context context, int textRes, Context displayContext, int duration) {
        Toast.makeText(displayContext, context.getText(textRes), duration).show();
    }
}
