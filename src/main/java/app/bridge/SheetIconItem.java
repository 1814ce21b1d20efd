package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A sheet tile's icon: the drawable tinted, drawn at scale of a square of sizeDp (-1: the
 * drawable's own size). Kotlin default-argument constructor: bit 16 of mask leaves scale out, and
 * the icon fills the square.
 */
public final class SheetIconItem extends ScaledIconItem {
    /** The side in pixels, or -1. */
    public final int size;

    public SheetIconItem(Context context, Drawable icon, int sizeDp, int tint, float scale, int mask) {
        super(tinted(icon, tint), (mask & 16) != 0 ? 1f : scale);
        this.size = sizeDp < 0 ? -1 : Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
    }

    private static Drawable tinted(Drawable icon, int tint) {
        Drawable copy = icon.mutate();
        copy.setTint(tint);
        return copy;
    }

    @Override
    public int getIntrinsicWidth() {
        return size < 0 ? super.getIntrinsicWidth() : size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size < 0 ? super.getIntrinsicHeight() : size;
    }
}
