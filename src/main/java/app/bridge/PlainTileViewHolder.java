/*
 * Holder for tiles whose layout needs no data binding: bind is empty, and the only work is in the
 * constructor, which registers a ClickHandler with the adapter.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class PlainTileViewHolder extends BaseTileAdapter<TileItem>.BaseViewHolder<TileItem> {
	public PlainTileViewHolder(TileAdapter adapter, View itemView) {
		adapter.super(itemView);
		adapter.bindClickListener(this, itemView, new ClickHandler(adapter, this));
	}

	@Override
	public void bind(TileItem item) {

	}

	public static final class ClickHandler extends Lambda implements Function2 {
		public final TileAdapter adapter;
		public final PlainTileViewHolder holder;

		public ClickHandler(TileAdapter adapter, PlainTileViewHolder holder) {
			super(2);
			this.adapter = adapter;
			this.holder = holder;
		}

		@Override
		public Object invoke(Object view, Object item) {
			View clicked = (View) view;
			TileItem tile = (TileItem) item;
			TileAdapter.handleClick(adapter, tile, holder, clicked);
			return Unit.INSTANCE;
		}
	}
}
