package app.bridge;

import kotlin.jvm.functions.Function1;

/** A button of a sheet; its action (may be null) gets the clicked button, then the sheet closes. */
public final class SheetButtonItem extends SheetTextItem {
    public final Function1 action;

    public SheetButtonItem(CharSequence text, int position, int layout, Function1 action) {
        super(text, position, layout);
        this.action = action;
    }
}
