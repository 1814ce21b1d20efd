package app.bridge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** The play sign (a triangle) or the pause sign (two bars), drawn over the centre half. */
public final class PlayPauseDrawable extends Drawable {
    public final boolean pause;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayPauseDrawable(boolean pause, int color) {
        this.pause = pause;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height()) / 2.0F;
        float left = bounds.exactCenterX() - size / 2.0F;
        float top = bounds.exactCenterY() - size / 2.0F;
        if (pause) {
            canvas.drawRect(left, top, left + size / 3.0F, top + size, paint);
            canvas.drawRect(left + size * 2.0F / 3.0F, top, left + size, top + size, paint);
        } else {
            Path triangle = new Path();
            triangle.moveTo(left, top);
            triangle.lineTo(left + size, top + size / 2.0F);
            triangle.lineTo(left, top + size);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
