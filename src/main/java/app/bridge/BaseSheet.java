package app.bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/** A sheet of a title above a list whose adapter the subclass sets. */
public abstract class BaseSheet<P extends SheetContent> implements SheetAdapter<P> {

    public final View view;

    public final RecyclerView recyclerView;

    /** No caller passes expandable (mask bit 3: left out, default false). */
    public BaseSheet(SheetHost sheetHost, P params, int titleRes, boolean expandable, int mask) {
        this.view = LayoutInflater.from(sheetHost.getContext()).inflate(R.layout.dialog_sheet, null);
        ((TextView) view.findViewById(R.id.title_text_view)).setText(titleRes);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(sheetHost.getContext()));
    }

    @Override
    public View getView() {
        return view;
    }
}
