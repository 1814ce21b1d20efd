package dralalio.launcher;

import android.app.Notification;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.bridge.MediaControlPanel;
import app.bridge.MediaHost;
import app.bridge.PanelEnvironment;
import app.bridge.PanelItem;
import app.bridge.PanelParams;
import app.bridge.PanelRegistry;

/** Makes a home-screen panel for each media session a posted notification carries. */
public class MediaNotificationListener extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
        Notification notification = statusBarNotification.getNotification();
        MediaSession.Token token = notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION);
        if (token == null || !((LauncherApp) getApplication()).preferences.getBoolean("notification_access", true)) {
            return;
        }
        PanelEnvironment env = PanelEnvironment.of(this);
        PanelRegistry registry = env.panelManager.registry;
        MediaHost host = new MediaHost(notification, false);
        // A session posted again keeps its panel, which then answers to the newest notification.
        for (PanelItem panel : registry.panels) {
            if (token.equals(((MediaControlPanel) panel).controller.getSessionToken())) {
                ((MediaControlPanel) panel).host = host;
                return;
            }
        }
        // The panel adds itself to the registry.
        new MediaControlPanel(env, new PanelParams(new MediaController(this, token),
                statusBarNotification.getId(), host), registry);
    }
}
