/*
 * Binds a bullet point tile's label to a text view and picks its icon from the item's status,
 * mapped through StatusMapper.map: 0 gives a check, 1 an info and 2 a clock drawable.
 */
package app.bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public final class BulletPointViewHolder extends EntryAdapter<PurchaseTile>.ViewHolder<BulletPointItem> {
  private final PurchaseAdapter adapter;
  public final TextView headerText;
  public final ImageView iconView;

  public BulletPointViewHolder(PurchaseAdapter adapter, View itemView) {
    adapter.super(itemView);
    // Kept so bind can load drawables with the adapter's context.
    this.adapter = adapter;

    // Initialize view references
    headerText = itemView.findViewById(R.id.header_text_view);
    iconView = itemView.findViewById(R.id.icon_image_view);
  }

  @Override public void bind(ListEntry entry) {
    BulletPointItem item = (BulletPointItem)entry;
    // Populate text
    headerText.setText(item.label);
    // Populate icon view
    int drawableRes;
    switch (StatusMapper.map(item.status)) {
      case 0:
        drawableRes = R.drawable.ic_check_circle_24dp;
        break;
      case 1:
        drawableRes = R.drawable.ic_info_24dp;
        break;
      case 2:
        drawableRes = R.drawable.ic_clock_24dp;
        break;
      default:
        // Any other mapped value throws, so the icon is never left unset.
        throw new NoWhenBranchMatchedException();
    }
    iconView.setImageDrawable(Drawables.load(adapter.context, drawableRes));
  }
}
