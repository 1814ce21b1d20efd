package app.bridge;

import android.graphics.Rect;
import android.view.View;

/** View helpers. */
public final class ViewUtils {

    /** The view's bounds on the screen: the same as {@link ViewBounds#getBounds}. */
    public static Rect boundsOf(View view) {
        return ViewBounds.getBounds(view);
    }
}
