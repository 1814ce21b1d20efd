package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Another name for Drawables' loading, as the icon tasks and the media panel call it. */
public final class DrawableLoader {
    public static final DrawableLoader INSTANCE = new DrawableLoader();

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return Drawables.load(context, resId);
    }
}
