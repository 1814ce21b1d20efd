package app.bridge;

import android.media.session.MediaController;

/** What a media panel is made from: the session's controller, its id and the posting host. */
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
