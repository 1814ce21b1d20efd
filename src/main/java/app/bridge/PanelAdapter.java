/*
 * Connects a PanelRegistry's panel list to a RecyclerView. The constructor registers this adapter
 * with the registry, so later additions and updates reach the list. Each new holder inflates the
 * media panel layout and wires its buttons. Every input is then forwarded to the panel at the
 * holder's current position, looked up when the input arrives.
 */
package app.bridge;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/** Lists the registry's panels on the home screen and hands the user's input to them. */
public final class PanelAdapter extends RecyclerView.Adapter<PanelHolder> {
    private final PanelRegistry registry;

    public PanelAdapter(PanelRegistry registry) {
        this.registry = registry;
        // Without this, the registry's add and update calls would find no adapter, and the list
        // would not refresh.
        registry.adapter = this;
    }

    @Override
    public int getItemCount() {
        return registry.panels.size();
    }

    @Override
    public PanelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_panel, parent, false);
        ArtHolder holder = new ArtHolder(view, registry.getPanelInfo());
        // The panel is looked up when the click happens rather than captured here, because one
        // holder is reused for different positions.
        View.OnClickListener click = v -> panelOf(holder).onClick(holder, v);
        // Play, skip-next and skip-previous, plus the whole row, share one handler that passes the
        // clicked view along with the holder.
        for (int id : new int[] {R.id.action_play, R.id.action_skip_next, R.id.action_skip_previous}) {
            view.findViewById(id).setOnClickListener(click);
        }
        view.setOnClickListener(click);
        view.findViewById(R.id.action_info).setOnClickListener(v -> panelOf(holder).onInfoClicked(holder, v));
        // Holds the last touch-down point so the long-press handler can report where the press
        // began.
        int[] down = new int[2];
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                down[0] = (int) event.getX();
                down[1] = (int) event.getY();
            }
            // Returning false leaves the event unconsumed, so click and long-click detection still
            // run after the point is recorded.
            return false;
        });
        view.setOnLongClickListener(v -> panelOf(holder).onLongPress(down[0], down[1]));
        return holder;
    }

    private PanelItem panelOf(PanelHolder holder) {
        // Uses the holder's current adapter position, so the lookup follows items inserted above
        // it.
        return registry.panels.get(holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(PanelHolder holder, int position) {
        registry.panels.get(position).bindView(holder);
    }
}
