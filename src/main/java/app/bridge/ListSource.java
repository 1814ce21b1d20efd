/*
 * Each row is a plain TextView built in code rather than inflated, and binding writes the item's
 * entry text into it. The click listener is attached once per holder when the holder is created,
 * and it gets the holder, the action and this adapter.
 */
package app.bridge;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** The suggestion list: a row per item showing its entry text; a tap runs the action with the item. */
public final class ListSource extends RecyclerView.Adapter<ListItemHolder> {
    /**
     * Callers may replace or change this list, but nothing here calls notifyDataSetChanged. After
     * a change the caller must notify, or the rows shown fall out of step with the list.
     */
    public List<Item> items = new ArrayList<>();
    public final Function2<Object, Object, Object> action;

    public ListSource(Function2<Object, Object, Object> action) {
        this.action = action;
    }

    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHolder holder = new ListItemHolder(new TextView(parent.getContext()));
        holder.itemView.setOnClickListener(new ClickActionListener(holder, action, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).entry.text);
    }

    /**
     * The row count follows the current list, so replacing the list changes the count on the next
     * layout.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
}
