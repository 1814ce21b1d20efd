package app.bridge;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder whose long click opens its popup. */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        itemView.setOnLongClickListener(view -> onLongClick());
    }

    public abstract ShowableListMenu getPreference();

    public abstract boolean onLongClick();
}
