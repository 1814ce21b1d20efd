/*
 * Base list entry for tiles: compareTo orders entries by TileOrder, isSameItem matches them by
 * itemId, and getLayoutRes chooses the row layout from the variant.
 */
package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class TileItem implements ListEntry {
	public final long itemId;
	public final int variant;

	public final TileOrder order;

	public TileItem(TileAdapter adapter, TileOrder order, long itemId, int variant) {
		this.order = order;
		this.itemId = itemId;
		this.variant = variant;
	}

	public boolean isCheckable() { return false; }

	public void onClick(RecyclerView.ViewHolder holder, View view) {
	}

	@Override
	public boolean isContentDifferent(Object obj) {
		// Content is never reported as different, so entries with equal itemId count as unchanged;
		// the cast throws ClassCastException for an argument that is not a TileItem.
		TileItem typed = (TileItem) obj;
		return false;
	}

	@Override
	public boolean isSameItem(Object obj) {
		TileItem typed = (TileItem) obj;
		return this.itemId == typed.itemId;
	}

	@Override
	public int getLayoutRes() {
		// TileVariant.ordinal maps the variant to 0 through 3, one layout each; any other ordinal
		// throws NoWhenBranchMatchedException.
		switch (TileVariant.ordinal(variant)) {
			case 0:
				return R.layout.dialog_sheet_tile_switch;
			case 1:
				return R.layout.dialog_sheet_tile_no_selection_indicator;
			case 2:
				return R.layout.dialog_sheet_tile_divider;
			case 3:
				return R.layout.details_sheet_tile_secondary;
		}

		throw new NoWhenBranchMatchedException();
	}

	@Override
	public int compareTo(Object obj) {
		TileItem typed = (TileItem) obj;

		return this.order.compareTo(typed.order);
	}
}
