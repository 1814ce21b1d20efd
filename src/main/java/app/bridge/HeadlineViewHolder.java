package app.bridge;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** Holds on to views for a headline. */
public final class HeadlineViewHolder extends EntryAdapter<PurchaseTile>.ViewHolder<HeadlineItem> {
  public final TextView headerText;

  public HeadlineViewHolder(PurchaseAdapter adapter, View itemView) {
    // The qualified super call is needed because ViewHolder is an inner class of EntryAdapter.
    adapter.super(itemView);

    // Initialize view references
    headerText = itemView.findViewById(R.id.header_text_view);
  }

  @Override public void bind(ListEntry entry) {
    // The adapter must only bind HeadlineItem entries here, or this cast throws.
    HeadlineItem item = (HeadlineItem)entry;
    // Populate text
    headerText.setText(item.label);
  }
}
