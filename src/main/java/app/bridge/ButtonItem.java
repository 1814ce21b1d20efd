package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import dralalio.launcher.R;

/** A tile that shows a button. */
public final class ButtonItem extends PurchaseTile {
  public final CharSequence label;
  public final Function1<View, Unit> onClick;

  /**
   * Constructs an instance with a [label] for the button and an [onClick] which acts as a delegate
   * for a view's click listener.
   */
  public ButtonItem(int layoutId, CharSequence label, Function1<? super View, Unit> onClick) {
    super(layoutId);
    this.label = label;
    // This cast holds because an action that accepts any supertype of View also accepts a View.
    this.onClick = (Function1<View, Unit>) onClick;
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
        (Intrinsics.areEqual(((ButtonItem)o).label, label));
  }
}
