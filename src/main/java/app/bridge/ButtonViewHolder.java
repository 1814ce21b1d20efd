package app.bridge;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** Holds on to views for a button. */
public final class ButtonViewHolder extends EntryAdapter<PurchaseTile>.ViewHolder<ButtonItem> {
  public final TextView headerText;

  /**
   * The click is wired once per holder. The shared action gets the item as its second argument and
   * calls that item's onClick.
   */
  public ButtonViewHolder(PurchaseAdapter adapter, View itemView) {
    adapter.super(itemView);

    // Initialize view references
    headerText = itemView.findViewById(R.id.header_text_view);

    // Bind click listener
    adapter.bindClick(this, itemView, ButtonClickAction.INSTANCE);

    // Make text look clickable
    headerText.setPaintFlags(headerText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }

  @Override public void bind(ListEntry entry) {
    // The adapter must only bind ButtonItem entries here, or this cast throws.
    ButtonItem item = (ButtonItem)entry;
    // Populate text
    headerText.setText(item.label);
  }
}
