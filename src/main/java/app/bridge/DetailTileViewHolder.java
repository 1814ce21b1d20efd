/*
 * Binds a BaseTile's icon, title and subtitle into a row view and routes clicks to the adapter.
 * The constructor looks up three optional child views and registers a ClickHandler, and bind
 * copies the tile's fields into whichever of those views the layout contains.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import dralalio.launcher.R;

public class DetailTileViewHolder extends BaseTileAdapter<TileItem>.BaseViewHolder<BaseTile> {
	@Nullable public final ImageView iconView;
	@Nullable public final TextView headerView;
	@Nullable public final TextView secondaryView;

	public DetailTileViewHolder(TileAdapter adapter, View itemView) {
		// BaseViewHolder is an inner class of BaseTileAdapter, so the adapter must be given as the
		// enclosing instance.
		adapter.super(itemView);
		iconView = itemView.findViewById(R.id.icon_image_view);
		headerView = itemView.findViewById(R.id.header_text_view);
		secondaryView = itemView.findViewById(R.id.secondary_text_view);
		adapter.bindClickListener(this, itemView, new ClickHandler(adapter, this));

		if (iconView != null)
			iconView.setVisibility(View.VISIBLE);
	}

	@Override
	public void bind(BaseTile item) {
		if (iconView != null)
			iconView.setImageDrawable(item.icon);

		if (headerView != null)
			headerView.setText(item.title);

		if (secondaryView != null) {
			// A null or empty subtitle collapses its line with GONE so the header takes the space,
			// and its previous text is left unchanged.
			boolean hidden = item.subtitle == null || item.subtitle.length() == 0;

			secondaryView.setVisibility(hidden ? View.GONE : View.VISIBLE);

			if (!hidden)
				secondaryView.setText(item.subtitle);
		}
	}

	public static final class ClickHandler extends Lambda implements Function2 {
		public final TileAdapter adapter;
		public final DetailTileViewHolder holder;

		public ClickHandler(TileAdapter adapter, DetailTileViewHolder holder) {
			// Arity 2 matches Function2; invoke casts its untyped arguments and returns
			// Unit.INSTANCE as Kotlin callers expect.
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
