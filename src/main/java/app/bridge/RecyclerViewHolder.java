package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder whose long click opens its popup. */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        itemView.setOnLongClickListener(view -> onLongClick());
    }

    public abstract PreferenceModel getPreference();

    public abstract boolean onLongClick();
}
