package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** A RecyclerView adapter over list entries; an entry's layout is its view type. */
public abstract class EntryAdapter<T extends ListEntry> extends RecyclerView.Adapter<EntryAdapter<?>.ViewHolder<?>> {
    private List<T> entries = Collections.emptyList();

    public List<T> getEntries() {
        return entries;
    }

    public void setEntries(List<T> entries) {
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        return entries.get(position).getLayoutRes();
    }

    @Override
    public void onBindViewHolder(EntryAdapter<?>.ViewHolder<?> holder, int position) {
        holder.bind(entries.get(position));
    }

    /** Holds the views of an entry of type E. */
    public abstract class ViewHolder<E> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ListEntry entry);
    }
}
