package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Shows one item of a ListItem adapter. */
public abstract class ListItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ListItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
