package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a {@link ListSource}. */
public final class ListItemHolder extends RecyclerView.ViewHolder {

    public ListItemHolder(View view) {
        super(view);
    }

    /** The row's place in the list, or -1 when it has none. */
    public int position() {
        return getAdapterPosition();
    }
}
