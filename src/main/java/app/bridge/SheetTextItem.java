package app.bridge;

/** A text row of a sheet: a message, a subheader or a button's label. */
public class SheetTextItem extends SheetItem {
    public final CharSequence text;

    public SheetTextItem(CharSequence text, int position, int layout) {
        super(position, layout);
        this.text = text;
    }
}
