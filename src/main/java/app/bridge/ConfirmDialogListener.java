/*
 * Fills a DialogBuilder for a change that needs Pro: a title, a cancel button, and a button that
 * starts PurchaseProActivity from the settings owner.
 */
package app.bridge;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** The dialog of a refused change: a Pro feature; the button opens the Pro screen. */
public final class ConfirmDialogListener extends Lambda implements Function1 {
    public final SettingsHolder settings;

    public ConfirmDialogListener(int index, int value, SettingsHolder settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object o) {
        DialogBuilder builder = (DialogBuilder) o;
        builder.setTitle(R.string.settings_pro_title);
        DialogBuilder.setPositiveButton(builder, R.string.settings_get_pro, 0, 0, false, button -> {
            // No FLAG_ACTIVITY_NEW_TASK is added, so this start needs settings.owner to be an
            // activity context; from any other context it throws.
            settings.owner.startActivity(new Intent(settings.owner, PurchaseProActivity.class));
            return Unit.INSTANCE;
        }, 14);
        builder.setNegativeButton(android.R.string.cancel, null);
        return Unit.INSTANCE;
    }
}
