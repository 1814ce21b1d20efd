/*
 * Holds a row view and a ListPopupWindow, which it exposes as its preference menu, and shows the
 * popup adapter's popup on long click.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;

public class PreferenceViewHolder extends RecyclerViewHolder {
    public final PopupAdapter popupAdapter;
    public final ListPopupWindow data;

    public PreferenceViewHolder(PopupAdapter popupAdapter, View itemView, ListPopupWindow data) {
        super(itemView);
        this.popupAdapter = popupAdapter;
        this.data = data;
    }

    @Override
    public ShowableListMenu getPreference() {
        return data;
    }

    /**
     * Shows the popup unless the internal popup is already showing.
     */
    @Override
    @SuppressLint("SyntheticAccessor")
    public boolean onLongClick() {
        // Checking isShowing first avoids calling showPopup again while the popup is open. The
        // long click is reported as handled in both cases.
        if (!popupAdapter.getInternalPopup().isShowing())
            popupAdapter.showPopup();
        return true;
    }
}
