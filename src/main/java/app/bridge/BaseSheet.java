package app.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * A sheet of a title above a list: the subclass sets the list's adapter. The params are the
 * content that opened it.
 */
public abstract class BaseSheet<P extends SheetContent> implements SheetAdapter<P> {

    public final SheetHost sheetHost;

    public final P params;

    public final View view;

    public final RecyclerView recyclerView;

    /**
     * An expandable sheet opens at full height. Bit 3 of mask means expandable was left out: its
     * default is false.
     */
    public BaseSheet(SheetHost sheetHost, P params, int titleRes, boolean expandable, int mask) {
        this.sheetHost = sheetHost;
        this.params = params;
        this.view = LayoutInflater.from(sheetHost.getContext()).inflate(R.layout.dialog_sheet, null);
        ((TextView) view.findViewById(R.id.title_text_view)).setText(titleRes);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(sheetHost.getContext()));
        if ((mask & 8) == 0 && expandable) {
            sheetHost.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View getView() {
        return view;
    }
}
