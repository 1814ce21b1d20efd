package app.bridge;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The panels that the home screen lists, in the order they came. It hears every panel's redraw
 * requests and passes them to the list that shows the panels, if one is open.
 */
public final class PanelRegistry implements PanelUpdateListener {
    public final List<PanelItem> panels = new ArrayList<>();
    /** The home screen's list of the panels; null while none is open. */
    public RecyclerView.Adapter<?> adapter;
    private final PanelInfo panelInfo;

    PanelRegistry(Context context) {
        this.panelInfo = new PanelInfo(ContextCompat.getColor(context, R.color.media_panel_primary),
                ContextCompat.getColor(context, R.color.media_panel_secondary));
    }

    public void add(PanelItem panel) {
        panels.add(panel);
        if (adapter != null) {
            adapter.notifyItemInserted(panels.size() - 1);
        }
    }

    public PanelInfo getPanelInfo() {
        return panelInfo;
    }

    /** Rebinds the panel in place: the payload keeps its holder, so a running marquee goes on. */
    @Override
    public void onPanelUpdated(MediaControlPanel mediaControlPanel, boolean playbackChanged) {
        int position = panels.indexOf(mediaControlPanel);
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position, playbackChanged);
        }
    }
}
