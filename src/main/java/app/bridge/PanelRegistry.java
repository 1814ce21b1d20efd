package app.bridge;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The panels that the home screen lists; passes their redraw requests to the open list, if any. */
public final class PanelRegistry implements PanelUpdateListener {
    public final List<PanelItem> panels = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    private final PanelInfo panelInfo = new PanelInfo(0xFFFAFAFA, 0xFF455A64);

    public void add(PanelItem panel) {
        panels.add(panel);
        if (adapter != null) {
            adapter.notifyItemInserted(panels.size() - 1);
        }
    }

    public PanelInfo getPanelInfo() {
        return panelInfo;
    }

    /** The payload rebinds the panel in its holder, so a running marquee goes on. */
    @Override
    public void onPanelUpdated(MediaControlPanel mediaControlPanel, boolean playbackChanged) {
        if (adapter != null) {
            adapter.notifyItemChanged(panels.indexOf(mediaControlPanel), playbackChanged);
        }
    }
}
