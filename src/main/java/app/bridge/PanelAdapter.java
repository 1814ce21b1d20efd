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
        View.OnClickListener click = v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                registry.panels.get(position).onClick(holder, v);
            }
        };
        view.setOnClickListener(click);
        view.findViewById(R.id.action_play).setOnClickListener(click);
        view.findViewById(R.id.action_skip_next).setOnClickListener(click);
        view.findViewById(R.id.action_skip_previous).setOnClickListener(click);
        view.findViewById(R.id.action_info).setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                registry.panels.get(position).onInfoClicked(holder, v);
            }
        });
        // Where the press went down, for the long press.
        int[] touch = new int[2];
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touch[0] = (int) event.getX();
                touch[1] = (int) event.getY();
            }
            return false;
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && registry.panels.get(position).onLongPress(touch[0], touch[1]);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(PanelHolder holder, int position) {
        registry.panels.get(position).bindView(holder);
    }
}
