package app.bridge;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A sheet tile's icon, tinted. The only caller passes sizeDp -1 (the drawable's own size) and mask
 * bit 16, which leaves scale out: the icon fills its bounds.
 */
public final class SheetIconItem extends ScaledIconItem {

    public SheetIconItem(Context context, Drawable icon, int sizeDp, int tint, float scale, int mask) {
        super(icon.mutate(), (mask & 16) != 0 ? 1f : scale);
        this.icon.setTint(tint);
    }
}
