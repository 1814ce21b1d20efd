/*
 * Tile with an on/off state shown by SwitchTileViewHolder; a click anywhere on the row toggles the
 * switch view.
 */
package app.bridge;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchTile extends BaseTile {
	public final boolean checked;

	public SwitchTile(TileAdapter adapter, TileOrder order, long itemId, int variant, @Nullable Drawable icon, @Nullable CharSequence title, @Nullable CharSequence subtitle, boolean checked) {
		// Mask 0b1000101010 sets bits 1, 3, 5 and 9: the resource ids are zeroed, the given icon
		// and texts are kept, and checkable is forced to true.
		super(adapter, order, 0, icon, 0, title, 0, subtitle, itemId, variant, false, 0b1000101010);
		this.checked = checked;
	}

	@Override
	public void onClick(RecyclerView.ViewHolder holder, View view) {
		((SwitchTileViewHolder) holder).switchView.toggle();
	}
}
