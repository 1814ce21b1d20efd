package app.bridge;

import android.app.Notification;
import android.app.PendingIntent;
import android.view.View;

/** The media notification that a panel stands for; it gets the first say on the panel's input. */
public final class MediaHost {
    public final Notification notification;
    public final boolean compact;

    public MediaHost(Notification notification, boolean compact) {
        this.notification = notification;
        this.compact = compact;
    }

    /** A tap opens what the notification opens; false when it has nothing to open. */
    public boolean handleClick(PanelEnvironment env, View view) {
        PendingIntent contentIntent = notification.contentIntent;
        if (contentIntent == null) {
            return false;
        }
        try {
            if (Sdk.atLeastM) {
                contentIntent.send(env.context, 0, null, null, null, null, TransitionHelper.INSTANCE.toBundle(view));
            } else {
                contentIntent.send();
            }
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    /** A notification has no long-press action. */
    public boolean handleLongPress(PanelEnvironment env) {
        return false;
    }
}
