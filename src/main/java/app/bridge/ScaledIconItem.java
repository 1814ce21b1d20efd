/*
 * Wraps another drawable and forwards drawing, intrinsic size, alpha and color filter to it; only
 * the bounds differ, shrunk on each side so the wrapped icon covers the given share of the
 * wrapper's width and height.
 */
package app.bridge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws a drawable at a share (scale) of its bounds, centered. */
public class ScaledIconItem extends Drawable {
    public final Drawable icon;
    public final float scale;

    public ScaledIconItem(Drawable icon, float scale) {
        this.icon = icon;
        this.scale = scale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Each side is inset by half the unused share: bounds 100 px wide at scale 0.8 give an
        // inset of 10, so the icon spans 80 px. A scale above 1 gives a negative inset and the
        // icon extends past the bounds.
        int insetX = Math.round(bounds.width() * (1 - scale) / 2);
        int insetY = Math.round(bounds.height() * (1 - scale) / 2);
        icon.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }

    @Override
    public void draw(Canvas canvas) {
        icon.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
