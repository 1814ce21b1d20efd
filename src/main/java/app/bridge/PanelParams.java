/*
 * Groups what a media panel is built from: a session controller, an integer session id and its
 * notification host.
 */
package app.bridge;

import android.media.session.MediaController;

public final class PanelParams {
    public final MediaController controller;
    public final int sessionId;
    public final MediaHost host;

    public PanelParams(MediaController controller, int sessionId, MediaHost host) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.host = host;
    }
}
