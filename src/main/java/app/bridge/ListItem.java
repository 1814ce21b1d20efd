package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A BaseTileAdapter whose view holders are ListItemViewHolders, filled from the start with items. */
public abstract class ListItem<T extends ListEntry, VH extends ListItemViewHolder<T>> extends BaseTileAdapter<T> {

    public ListItem(Class<T> itemClass, List<? extends T> items) {
        super(itemClass);
        this.items.addAll((List<T>) items);
    }

    @Override
    public abstract VH createViewHolder(View view, int layout);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VH) holder).bind(items.get(position));
    }
}
