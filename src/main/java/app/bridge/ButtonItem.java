package app.bridge;

import kotlin.Unit;

import android.view.View;

import dralalio.launcher.R;

/** A tile that shows a button. */
public final class ButtonItem extends PurchaseTile {
  public final CharSequence label;
  public final Action<View, Unit> onClick;

  /**
   * Constructs an instance with a [label] for the button and an [onClick] which acts as a delegate
   * for a view's click listener.
   */
  public ButtonItem(int layoutId, CharSequence label, Action<? super View, Unit> onClick) {
    super(layoutId);
    this.label = label;
    // This cast holds because an action that accepts any supertype of View also accepts a View.
    this.onClick = (Action<View, Unit>) onClick;
  }

  @Override public int getLayoutId() {
    return R.layout.purchase_tile_button;
  }

  /**
   * Buttons match by label only; onClick is ignored, so a new callback with the same label counts
   * as the same tile.
   */
  @Override public boolean matches(Object o) {
    return (o instanceof ButtonItem) &&
        (Equality.areEqual(((ButtonItem)o).label, label));
  }
}
