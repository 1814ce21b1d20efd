package app.bridge;

/** A row of a BottomSheet: its position in the sheet and the layout it shows in. */
public abstract class SheetItem {
    public final int position;
    public final int layout;

    public SheetItem(int position, int layout) {
        this.position = position;
        this.layout = layout;
    }
}
