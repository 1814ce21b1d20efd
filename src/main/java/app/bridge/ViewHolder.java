package app.bridge;

import android.view.View;

/** Holds the view an item is shown in. */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
