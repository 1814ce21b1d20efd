/*
 * Turns purchase tiles into views. The adapter receives a tile's layout resource as its view type,
 * inflates that layout and picks the holder class that matches it, falling back to the button
 * holder for any other layout. Holders wire their clicks through bindClick, which looks up the
 * tile at the holder's position when the click happens.
 */
package app.bridge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The adapter of a Pro screen panel: a holder for each purchase tile, by the tile's layout. */
public final class PurchaseAdapter extends EntryAdapter<PurchaseTile> {
    public final Context context;
    /** Runs the tiles' jobs (a promotion's timer). */
    public final CoroutineContext scope;

    public PurchaseAdapter(Context context, CoroutineContext scope) {
        this.context = context;
        this.scope = scope;
    }

    @Override
    public EntryAdapter<?>.ViewHolder<?> onCreateViewHolder(ViewGroup parent, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        if (layout == R.layout.purchase_tile_headline) {
            return new HeadlineViewHolder(this, view);
        } else if (layout == R.layout.purchase_tile_bullet_point) {
            return new BulletPointViewHolder(this, view);
        } else if (layout == R.layout.purchase_tile_promotion) {
            return new PromotionViewHolder(this, view);
        }
        // Any layout not matched above, such as purchase_tile_button, gets a button holder.
        return new ButtonViewHolder(this, view);
    }

    public void bindClick(RecyclerView.ViewHolder holder, View view, Function2 action) {
        view.setOnClickListener(clicked -> {
            // The position is read at click time, not bind time, so a moved row still reports its
            // current tile; NO_POSITION means the holder is leaving the list, and the click is
            // dropped.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                action.invoke(clicked, getEntries().get(position));
            }
        });
    }
}
