package app.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.List;

/** A RecyclerView adapter over entries sorted by compareTo, each in the layout its getLayout names. */
public abstract class ListItem<T extends ListEntry, VH extends ListItemViewHolder<T>>
    extends RecyclerView.Adapter<VH> {

    public final SortedList<T> items;

    public ListItem(Class<T> itemClass, List<? extends T> items) {
        this.items = new SortedList<>(itemClass, new SortedListAdapterCallback<T>(this) {
            @Override
            public int compare(T first, T second) {
                return first.compareTo(second);
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return oldItem.isSameContent(newItem);
            }

            @Override
            public boolean areItemsTheSame(T first, T second) {
                return first.isSameItem(second);
            }
        });
        this.items.addAll((List<T>) items);
    }

    public abstract VH createViewHolder(View view, int layout);

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
