package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Another name for Drawables' loading, as the media panel calls it. */
public final class DrawableLoaderCompat {
    private DrawableLoaderCompat() {
    }

    public static Drawable load(Context context, int resId) {
        return Drawables.load(context, resId);
    }
}
