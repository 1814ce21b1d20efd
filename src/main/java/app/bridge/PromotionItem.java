/*
 * Holds the data of a promotion tile, its label, image and start time, shown through the promotion
 * tile layout.
 */
package app.bridge;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class PromotionItem extends PurchaseTile {
  public final CharSequence label;
  public final Drawable image;
  public final long startTime;

  public PromotionItem(int layoutId, CharSequence label, Drawable image, long startTime) {
    super(layoutId);
    this.label = label;
    this.image = image;
    this.startTime = startTime;
  }

  @Override public int getLayoutId() {
    return R.layout.purchase_tile_promotion;
  }

  @Override public boolean matches(Object o) {
    // Any two promotion items match, whatever their label, image or start time.
    return o instanceof PromotionItem;
  }
}
