package app.bridge;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {
    /** Shows context's textRes through displayContext for duration (Toast.LENGTH_*). */
    public static void show(Context context, int textRes, Context displayContext, int duration) {
        Toast.makeText(displayContext, context.getText(textRes), duration).show();
    }
}
