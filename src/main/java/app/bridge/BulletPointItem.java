package app.bridge;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;

/** A tile that shows an icon and a text label. */
public final class BulletPointItem extends PurchaseTile {
  public final CharSequence label;
  public final int status;

  /** Constructs an instance with a [label] and a [status] that picks the icon. */
  public BulletPointItem(int layoutId, CharSequence label, int status) {
    super(layoutId);
    this.label = label;
    this.status = status;
  }

  @Override public int getLayoutId() {
    return R.layout.purchase_tile_bullet_point;
  }

  /**
   * Two bullet points match only when both label and status are equal, so a status change alone
   * makes a different tile.
   */
  @Override public boolean matches(Object o) {
    if (!(o instanceof BulletPointItem)) return false;
    BulletPointItem other = (BulletPointItem)o;

    return Intrinsics.areEqual(other.label, label) && (status == other.status);
  }
}
