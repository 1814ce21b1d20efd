/*
 * A single-method contract for obtaining a Drawable from a DrawableRequest.
 */
package app.bridge;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
	Drawable loadDrawable(DrawableRequest request);
}
