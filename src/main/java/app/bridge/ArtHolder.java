package app.bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The views of a media panel. artView is the play/pause button: it shows the art as its
 * background and the play or pause sign over it.
 */
public final class ArtHolder extends PanelHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView artView;
    public final PlayPauseDrawable playDrawable;
    public final PlayPauseDrawable pauseDrawable;
    /** The art load running for this holder, if any. */
    public CoroutineJob artJob;

    public ArtHolder(View rootView, PanelInfo panelInfo) {
        super(rootView);
        this.titleView = rootView.findViewById(R.id.media_title);
        this.subtitleView = rootView.findViewById(R.id.media_subtitle);
        this.artView = rootView.findViewById(R.id.action_play);
        this.playDrawable = new PlayPauseDrawable(false, panelInfo.primary);
        this.pauseDrawable = new PlayPauseDrawable(true, panelInfo.primary);
    }
}
