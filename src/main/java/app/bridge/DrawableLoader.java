package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawables' loading under the name the icon tasks and the media panel use. */
public final class DrawableLoader {
    public static final DrawableLoader INSTANCE = new DrawableLoader();

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return Drawables.load(context, resId);
    }
}
