/*
 * Holds one selectable tile of a sheet in final fields: its texts, two icon tasks, an id, and
 * selected, multi-select and enabled flags, with the row position and layout kept by the
 * superclass. Changing the selection builds a new tile instead of altering this one, so a list
 * still holding the old tile sees no change.
 */
package app.bridge;

import kotlin.jvm.functions.Function2;

/** A selectable tile of a sheet; its icons come from tasks run with the icon's view. */
public final class SheetTileItem extends SheetItem {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Function2 icon;
    public final Function2 trailingIcon;
    public final Object id;
    public final boolean selected;
    public final boolean multiSelect;
    public final boolean enabled;

    public SheetTileItem(CharSequence title, CharSequence subtitle, Function2 icon, Function2 trailingIcon, int position, Object id, boolean selected, int layout, boolean multiSelect, boolean enabled) {
        super(position, layout);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.id = id;
        this.selected = selected;
        this.multiSelect = multiSelect;
        this.enabled = enabled;
    }

    /**
     * Copies every field except the selection flag, which takes the given value.
     */
    public SheetTileItem withSelected(boolean selected) {
        return new SheetTileItem(title, subtitle, icon, trailingIcon, position, id, selected, layout, multiSelect, enabled);
    }

    public SheetTileItem asSelected() {
        return withSelected(true);
    }
}
