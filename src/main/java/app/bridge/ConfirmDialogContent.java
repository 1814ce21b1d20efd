/*
 * Fills a DialogBuilder for the media panel's info dialog. It sets a title and the explanation
 * text, laid out centered when requested, and a cancel button. The positive button starts the
 * system notification listener settings from the stored context.
 */
package app.bridge;

import android.content.Intent;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Fills the media panel's confirm dialog: its button opens the notification access settings. */
public final class ConfirmDialogContent extends Lambda implements Function1 {
    public final boolean centered;
    public final ConfirmDialogData data;

    public ConfirmDialogContent(boolean centered, ConfirmDialogData data) {
        super(1);
        this.centered = centered;
        this.data = data;
    }

    @Override
    public Object invoke(Object o) {
        DialogBuilder builder = (DialogBuilder) o;
        builder.setTitle(R.string.media_panel_info_title);
        DialogBuilder.showText(builder, R.string.media_panel_info_text, centered, 0);
        Function1<Object, Unit> openSettings = button -> {
            // The stored context need not be an activity, and starting an activity from a
            // non-activity context throws without FLAG_ACTIVITY_NEW_TASK.
            data.context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        };
        DialogBuilder.setPositiveButton(builder, R.string.button_open_settings, 0, 0, false, openSettings, 14);
        builder.setNegativeButton(android.R.string.cancel, null);
        return Unit.INSTANCE;
    }
}
