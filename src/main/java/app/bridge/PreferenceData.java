package app.bridge;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/** A drop-down popup list (androidx's ListPopupWindow) as the popup of a PreferenceViewHolder. */
public class PreferenceData extends ListPopupWindow implements PreferenceModel {

    public PreferenceData(Context context) {
        super(context);
    }
}
