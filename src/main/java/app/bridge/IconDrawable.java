package app.bridge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An icon tinted in one colour, centred at a fraction of the size, on a ground of another. */
public final class IconDrawable extends Drawable {
    private final Drawable icon;
    private final int background;
    private final float scale;

    public IconDrawable(Drawable icon, int foreground, int background, float scale) {
        this.icon = icon.mutate();
        this.icon.setTint(foreground);
        this.background = background;
        this.scale = scale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int width = Math.round(bounds.width() * scale);
        int height = Math.round(bounds.height() * scale);
        int left = bounds.centerX() - width / 2;
        int top = bounds.centerY() - height / 2;
        icon.setBounds(left, top, left + width, top + height);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(getBounds());
        canvas.drawColor(background);
        canvas.restore();
        icon.draw(canvas);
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
        return PixelFormat.OPAQUE;
    }
}
