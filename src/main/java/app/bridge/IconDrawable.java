package app.bridge;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** An icon tinted in one colour, centred at a fraction of the size, on a ground of another. */
public final class IconDrawable extends ScaledIconItem {
    private final int background;

    public IconDrawable(Drawable icon, int foreground, int background, float scale) {
        super(icon.mutate(), scale);
        this.icon.setTint(foreground);
        this.background = background;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(getBounds());
        canvas.drawColor(background);
        canvas.restore();
        super.draw(canvas);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
