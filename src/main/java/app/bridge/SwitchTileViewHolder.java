/*
 * Extends the detail row with a switch: super binds the icon and texts, then the switch is set
 * from SwitchTile.checked, so items bound here must be SwitchTile instances.
 */
package app.bridge;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;

public final class SwitchTileViewHolder extends DetailTileViewHolder {
	public final SwitchCompat switchView;

	public SwitchTileViewHolder(TileAdapter adapter, View itemView) {
		super(adapter, itemView);
		switchView = itemView.findViewById(R.id.compound_button);
	}

	@Override
	public void bind(BaseTile item) {
		super.bind(item);
		switchView.setChecked(((SwitchTile) item).checked);
	}
}
