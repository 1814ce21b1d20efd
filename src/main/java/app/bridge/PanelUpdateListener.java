/*
 * Receives panel changes; the flag is true only for play/pause flips.
 */
package app.bridge;

public interface PanelUpdateListener {
    void onPanelUpdated(MediaControlPanel mediaControlPanel, boolean playbackChanged);
}
