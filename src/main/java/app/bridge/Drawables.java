package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads the app's drawables (vector drawables too) from their resource ids. */
public final class Drawables {
    /** Held while a drawable loads. */
    public static final Object LOCK = new Object();

    private Drawables() {
    }

    public static Drawable load(Context context, int resId) {
        synchronized (LOCK) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
