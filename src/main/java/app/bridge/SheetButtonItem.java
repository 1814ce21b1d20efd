package app.bridge;

/** A button of a sheet; its action (may be null) gets the clicked button, then the sheet closes. */
public final class SheetButtonItem extends SheetItem {
    public final CharSequence text;
    public final Action action;

    public SheetButtonItem(CharSequence text, int position, int layout, Action action) {
        super(position, layout);
        this.text = text;
        this.action = action;
    }
}
