package app.bridge;

import android.annotation.SuppressLint;
import android.view.View;

public class PreferenceViewHolder extends RecyclerViewHolder {
    public final PopupAdapter popupAdapter;
    public final PreferenceData data;

    public PreferenceViewHolder(PopupAdapter popupAdapter, View itemView, PreferenceData data) {
        super(itemView);
        this.popupAdapter = popupAdapter;
        this.data = data;
    }

    @Override
    public PreferenceModel getPreference() {
        return data;
    }

    /**
     * Shows the popup unless the internal popup is already showing.
     */
    @Override
    @SuppressLint("SyntheticAccessor")
    public boolean onLongClick() {
        // Skipping showPopup while the internal popup is showing stops repeated long clicks from
        // reopening it.
        if (!popupAdapter.getInternalPopup().isShowing())
            popupAdapter.showPopup();
        // Returns true even when nothing was shown, so the long click is always consumed.
        return true;
    }
}
