package app.bridge;

import android.view.View;

/** Fills a sheet for one SheetContent: the view its SheetHost shows. */
public interface SheetAdapter<T extends SheetContent> {
    View getView();
}
