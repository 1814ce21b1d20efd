package app.bridge;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/** androidx's ListPopupWindow as a PreferenceViewHolder's popup. */
public class PreferenceData extends ListPopupWindow implements PreferenceModel {

    public PreferenceData(Context context) {
        super(context);
    }
}
