package app.bridge;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a BottomSheet's host: the title above a list of the sheet's items, each in its own layout.
 * Tapping a tile updates the selection and reports the selected ids to onSelectionChanged, then
 * closes a dismissible sheet; a button runs its action and closes the sheet. The sheet's other
 * settings go to the host: cancelable, dimBackground, and expandable (it opens at full height).
 */
public final class SheetItemAdapter<ItemId> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SheetAdapter<BottomSheet<ItemId>> {
    public final SheetHost host;
    public final BottomSheet<ItemId> sheet;
    public final View view;

    public SheetItemAdapter(SheetHost host, BottomSheet<ItemId> sheet) {
        this.host = host;
        this.sheet = sheet;
        view = LayoutInflater.from(host.getContext()).inflate(R.layout.dialog_sheet, null);
        ((TextView) view.findViewById(R.id.title_text_view)).setText(sheet.title);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(host.getContext()));
        list.setAdapter(this);
        host.setCancelable(sheet.cancelable);
        if (!sheet.dimBackground) {
            host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (sheet.expandable) {
            host.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public int getItemCount() {
        return sheet.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return sheet.items.get(position).layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SheetItem item = sheet.items.get(position);
        View itemView = holder.itemView;
        if (item instanceof SheetTextItem) {
            ((TextView) itemView).setText(((SheetTextItem) item).text);
        } else if (item instanceof SheetButtonItem) {
            SheetButtonItem button = (SheetButtonItem) item;
            ((TextView) itemView).setText(button.text);
            itemView.setOnClickListener(clicked -> {
                if (button.action != null) {
                    button.action.invoke(clicked);
                }
                host.dismiss();
            });
        } else {
            SheetTileItem tile = (SheetTileItem) item;
            ((TextView) itemView.findViewById(R.id.header_text_view)).setText(tile.title);
            TextView secondary = itemView.findViewById(R.id.secondary_text_view);
            boolean noSubtitle = tile.subtitle == null || tile.subtitle.length() == 0;
            secondary.setVisibility(noSubtitle ? View.GONE : View.VISIBLE);
            secondary.setText(tile.subtitle);
            bindIcon(itemView.findViewById(R.id.icon_image_view), tile.icon);
            bindIcon(itemView.findViewById(R.id.trailing_image_view), tile.trailingIcon);
            CompoundButton indicator = itemView.findViewById(R.id.compound_button);
            if (indicator != null) {
                indicator.setChecked(tile.selected);
            }
            itemView.setEnabled(tile.enabled);
            itemView.setOnClickListener(clicked -> updateSelection(holder.getAdapterPosition()));
        }
    }

    /** Shows what the icon task makes for the view, or hides the view when there is no task. */
    private static void bindIcon(ImageView view, BiAction iconTask) {
        view.setVisibility(iconTask == null ? View.GONE : View.VISIBLE);
        if (iconTask != null) {
            view.setImageDrawable((Drawable) iconTask.invoke(view, null));
        }
    }

    /**
     * Selects the tile at position, the only one selected unless it is multiSelect (that one
     * toggles and the others stay), reports the selected ids, and closes a dismissible sheet after
     * a single choice.
     */
    public void updateSelection(int position) {
        List<SheetItem> items = sheet.items;
        SheetTileItem tapped = (SheetTileItem) items.get(position);
        List<ItemId> selectedIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SheetTileItem) {
                SheetTileItem tile = (SheetTileItem) items.get(i);
                boolean selected = i == position ? !(tapped.multiSelect && tapped.selected) : tapped.multiSelect && tile.selected;
                if (selected != tile.selected) {
                    items.set(i, tile.withSelected(selected));
                    notifyItemChanged(i);
                }
                if (selected) {
                    selectedIds.add((ItemId) tile.id);
                }
            }
        }
        if (sheet.onSelectionChanged != null) {
            sheet.onSelectionChanged.invoke(selectedIds);
        }
        if (sheet.dismissible && !tapped.multiSelect) {
            host.dismiss();
        }
    }
}
