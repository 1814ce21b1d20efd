package app.bridge;

import android.content.Context;

/** What the media panel's confirm dialog needs: the context it opens the settings from. */
public final class ConfirmDialogData {
    public final Context context;

    public ConfirmDialogData(PanelEnvironment env) {
        this.context = env.context;
    }
}
