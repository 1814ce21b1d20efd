/*
 * Holds the views of one media panel, a play drawable and a pause drawable made from
 * panelInfo.primary, and the job that is loading its art.
 */
package app.bridge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/** The views of a media panel; artView, the play/pause button, shows the art as its background. */
public final class ArtHolder extends PanelHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView artView;
    public final PlayPauseDrawable playDrawable;
    public final PlayPauseDrawable pauseDrawable;
    /**
     * ArtLoadBlock applies its art only while this still holds that load's own job, so replacing
     * or clearing it discards the art of an older load.
     */
    public Job artJob;

    public ArtHolder(View rootView, PanelInfo panelInfo) {
        super(rootView);
        this.titleView = rootView.findViewById(R.id.media_title);
        this.subtitleView = rootView.findViewById(R.id.media_subtitle);
        this.artView = rootView.findViewById(R.id.action_play);
        // The two drawables differ only in the boolean argument, one for each play state.
        this.playDrawable = new PlayPauseDrawable(rootView.getContext(), false, panelInfo.primary);
        this.pauseDrawable = new PlayPauseDrawable(rootView.getContext(), true, panelInfo.primary);
    }
}
