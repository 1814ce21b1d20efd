/*
 * Fills a dialog builder for cancelling notification access with a title, a text body and two
 * buttons. The button labels depend on whether the owner's settings are currently enabled.
 */
package app.bridge;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationAccessDialogAction extends Lambda implements Function1 {
	public final DialogOwner owner;

	public NotificationAccessDialogAction(DialogOwner owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public Object invoke(Object o) {
		DialogBuilder builder = (DialogBuilder) o;
		builder.setTitle(R.string.notification_access_cancellation_title);
		DialogBuilder.showText(builder, R.string.notification_access_cancellation_text, false, 2);

		DialogOwner dialogOwner = this.owner;
		boolean enabled = dialogOwner.settings.enabled;
		// The added button always runs `DisableAction` and the set button always runs
		// `EnableAction`; only their labels change with the enabled state.
		DialogBuilder.addButton(builder,
				enabled ? R.string.button_disable : R.string.button_keep_disabled, 0, 0, false,
				new DisableAction(dialogOwner), 14);
		builder.setButton(
				enabled ? R.string.button_keep_enabled : R.string.button_enable,
				new EnableAction(this.owner)
		);

		return Unit.INSTANCE;
	}
}
