package app.bridge;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ForwardingListener;

/**
 * Opens a popup from a long press on its view (set it as the view's touch listener): androidx's
 * ForwardingListener under the names PreferenceViewHolder uses.
 */
public abstract class RecyclerViewHolder extends ForwardingListener {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** The popup the press goes on to. */
    public abstract PreferenceModel getPreference();

    /** The long press: opens the popup; true when the press goes on to it. */
    public abstract boolean onLongClick();

    @Override
    public ShowableListMenu getPopup() {
        return getPreference();
    }

    @Override
    protected boolean onForwardingStarted() {
        return onLongClick();
    }
}
