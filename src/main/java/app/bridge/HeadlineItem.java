package app.bridge;

import dralalio.launcher.R;
import kotlin.jvm.internal.Intrinsics;

/** A tile that shows a headline. */
public final class HeadlineItem extends PurchaseTile {
  public final CharSequence label;

  /** Constructs an instance with the [label] to use for the text. */
  public HeadlineItem(int layoutId, CharSequence label) {
    super(layoutId);
    this.label = label;
  }

  @Override public int getLayoutId() {
    return R.layout.purchase_tile_headline;
  }

  /**
   * Headlines match by label alone, so two headlines with the same text count as the same tile.
   */
  @Override public boolean matches(Object o) {
    return (o instanceof HeadlineItem) &&
        (Intrinsics.areEqual(((HeadlineItem)o).label, label));
  }
}
