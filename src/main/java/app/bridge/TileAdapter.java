/*
 * Binds details tiles to a list. Each row's layout id picks its view holder: the switch layout
 * gets a switch holder, the divider layout a plain holder, and any other layout a detail holder.
 * Click wiring looks up the tile by the holder's adapter position when the click happens, so a row
 * that has moved reports the tile now under it.
 */
package app.bridge;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function2;

/** The details tiles of a sheet: switch, plain and secondary tiles, and dividers. */
public class TileAdapter extends BaseTileAdapter<TileItem> {
	public final Context context;

	public TileAdapter(Context context) {
		super(TileItem.class);
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View view, int layout) {
		switch (layout) {
			case R.layout.dialog_sheet_tile_switch:
				return new SwitchTileViewHolder(this, view);
			case R.layout.dialog_sheet_tile_divider:
				return new PlainTileViewHolder(this, view);
			default:
				return new DetailTileViewHolder(this, view);
		}
	}

	public void bindClickListener(RecyclerView.ViewHolder holder, View view, Function2 action) {
		view.setOnClickListener(clicked -> action.invoke(clicked, items.get(holder.getAdapterPosition())));
	}

	public static void handleClick(TileAdapter adapter, TileItem tile, RecyclerView.ViewHolder holder, View view) {
		tile.onClick(holder, view);
	}
}
