package app.bridge;

/** What a sheet shows: it makes the adapter that fills the sheet's host. */
public abstract class SheetContent {

    public abstract SheetAdapter<? extends SheetContent> createAdapter(SheetHost sheetHost);

    /** Called once the sheet is closed. */
    public void onClose() {
    }
}
