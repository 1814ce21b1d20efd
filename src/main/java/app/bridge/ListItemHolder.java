package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public ListItemHolder(View view) {
        super(view);
    }

    /** -1 when the row has no place in the list. */
    public int position() {
        return getAdapterPosition();
    }
}
