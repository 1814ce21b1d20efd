/*
 * A RecyclerView view holder that also keeps its root view in a public field.
 */
package app.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PanelHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public PanelHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }
}
