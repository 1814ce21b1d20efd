package app.bridge;

/** A button of a sheet; its action (may be null) gets the clicked button, then the sheet closes. */
public final class SheetButtonItem extends SheetTextItem {
    public final Action action;

    public SheetButtonItem(CharSequence text, int position, int layout, Action action) {
        super(text, position, layout);
        this.action = action;
    }
}
