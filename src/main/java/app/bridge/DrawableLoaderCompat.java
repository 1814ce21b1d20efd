package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawables' loading under the name the media panel uses. */
public final class DrawableLoaderCompat {
    private DrawableLoaderCompat() {
    }

    public static Drawable load(Context context, int resId) {
        return Drawables.load(context, resId);
    }
}
