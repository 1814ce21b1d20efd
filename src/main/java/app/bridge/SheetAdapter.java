package app.bridge;

import android.view.View;

/** Fills a sheet: the view its SheetHost shows. */
public interface SheetAdapter<T extends SheetContent> {
    View getView();
}
