/*
 * Builds a bottom sheet's view: it inflates the sheet layout, sets the title and serves as adapter
 * of its RecyclerView, using each item's layout resource as the view type so that every row
 * inflates its own layout. Text items show their text, and button items also close the host after
 * their action. Other rows are tiles with a title, subtitle, icons and a check indicator; tapping
 * one runs updateSelection, which rewrites the sheet's item list and reports the selected ids.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Fills a BottomSheet's host: its title above its items, each in its own layout. */
public final class SheetItemAdapter<ItemId> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SheetAdapter<BottomSheet<ItemId>> {
    public final SheetHost host;
    public final BottomSheet<ItemId> sheet;
    public final View view;

    public SheetItemAdapter(SheetHost host, BottomSheet<ItemId> sheet) {
        this.host = host;
        this.sheet = sheet;
        // Inflated with no parent because SheetHost attaches this view through setContentView only
        // after the adapter is built.
        view = LayoutInflater.from(host.getContext()).inflate(R.layout.dialog_sheet, null);
        ((TextView) view.findViewById(R.id.title_text_view)).setText(sheet.title);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(host.getContext()));
        list.setAdapter(this);
        // Overrides the cancelable flag the host was built with.
        host.setCancelable(sheet.cancelable);
        if (!sheet.dimBackground) {
            host.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (sheet.expandable) {
            // An expandable sheet fills the screen height instead of wrapping its content.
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
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; all
        // binding happens in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SheetItem item = sheet.items.get(position);
        View itemView = holder.itemView;
        if (item instanceof SheetButtonItem) {
            Function1 action = ((SheetButtonItem) item).action;
            // The action runs before dismiss; a null action just closes the sheet.
            itemView.setOnClickListener(clicked -> {
                if (action != null) {
                    action.invoke(clicked);
                }
                host.dismiss();
            });
        }
        // SheetButtonItem extends SheetTextItem, so buttons take this branch too and the row's
        // root view must be a TextView; any item that is not a text item is treated as a tile.
        if (item instanceof SheetTextItem) {
            ((TextView) itemView).setText(((SheetTextItem) item).text);
        } else {
            SheetTileItem tile = (SheetTileItem) item;
            ((TextView) itemView.findViewById(R.id.header_text_view)).setText(tile.title);
            TextView secondary = itemView.findViewById(R.id.secondary_text_view);
            // Hidden when the subtitle is null or empty, so it takes no space.
            secondary.setVisibility(tile.subtitle == null || tile.subtitle.length() == 0 ? View.GONE : View.VISIBLE);
            secondary.setText(tile.subtitle);
            bindIcon(itemView.findViewById(R.id.icon_image_view), tile.icon);
            bindIcon(itemView.findViewById(R.id.trailing_image_view), tile.trailingIcon);
            CompoundButton indicator = itemView.findViewById(R.id.compound_button);
            // The compound button is optional; tile layouts without one skip the check state.
            if (indicator != null) {
                indicator.setChecked(tile.selected);
            }
            itemView.setEnabled(tile.enabled);
            // A disabled view does not fire its click listener, so disabled tiles never change the
            // selection.
            itemView.setOnClickListener(clicked -> updateSelection(holder.getAdapterPosition()));
        }
    }

    private static void bindIcon(ImageView view, Function2 iconTask) {
        view.setVisibility(iconTask == null ? View.GONE : View.VISIBLE);
        if (iconTask != null) {
            // The icon task gets the image view and null, and must return the Drawable to show.
            view.setImageDrawable((Drawable) iconTask.invoke(view, null));
        }
    }

    /**
     * A multiSelect (checkbox) tile toggles; any other becomes the only one selected and closes a
     * dismissible sheet. The selected ids go to onSelectionChanged.
     */
    public void updateSelection(int position) {
        List<SheetItem> items = sheet.items;
        SheetTileItem tapped = (SheetTileItem) items.get(position);
        List<ItemId> selectedIds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof SheetTileItem) {
                SheetTileItem tile = (SheetTileItem) items.get(i);
                // If the tapped tile is multiSelect it flips, and every other tile keeps its
                // state; otherwise the tapped tile is selected and every other tile is cleared.
                // For example, tapping a single-select tile while another is selected deselects
                // the other one.
                boolean selected = i == position ? !(tapped.multiSelect && tapped.selected) : tapped.multiSelect && tile.selected;
                if (selected != tile.selected) {
                    // The result of withSelected is stored back into sheet.items, so the change
                    // lasts in the sheet, and only rows whose flag changed are rebound.
                    items.set(i, tile.withSelected(selected));
                    notifyItemChanged(i);
                }
                if (selected) {
                    // Ids are gathered in list order, so the callback gets them top to bottom.
                    selectedIds.add((ItemId) tile.id);
                }
            }
        }
        if (sheet.onSelectionChanged != null) {
            sheet.onSelectionChanged.invoke(selectedIds);
        }
        // Dismissal comes after the callback, so the callback runs while the sheet is still shown.
        if (sheet.dismissible && !tapped.multiSelect) {
            host.dismiss();
        }
    }
}
