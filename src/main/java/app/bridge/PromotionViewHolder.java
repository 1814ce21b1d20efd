package app.bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/** Holds on to views for a promotion. */
public final class PromotionViewHolder extends EntryAdapter<PurchaseTile>.ViewHolder<PromotionItem> {
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView imageView;

  public Job promotionJob;

  private final PurchaseAdapter adapter;

  public PromotionViewHolder(PurchaseAdapter adapter, View itemView) {
    adapter.super(itemView);
    this.adapter = adapter;
    // Initialize view references
    titleText = itemView.findViewById(R.id.promotion_title);
    subtitleText = itemView.findViewById(R.id.promotion_subtitle);
    imageView = itemView.findViewById(R.id.promotion_image);
  }

  @Override public void bind(ListEntry entry) {
    PromotionItem item = (PromotionItem)entry;
    // Populate text
    titleText.setText(item.label);
    // Populate image view
    imageView.setImageDrawable(item.image);

    // Replace any running job with one for this item
    // Holders are recycled, so the job from the previously bound item is cancelled first;
    // otherwise both jobs would update this holder.
    if (promotionJob != null) {
      promotionJob.cancel(null);
    }
    // The new job is stored so the next bind can cancel it.
    promotionJob = CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(adapter.scope), null,
        0, new PromotionBindCoroutine(item.startTime, this, adapter, null), 3, null);
  }
}
