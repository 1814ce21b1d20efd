/*
 * Builds a fixed description of a bottom sheet. It hands a fresh Builder to a caller-supplied
 * action, then copies the filled-in settings into final fields. createAdapter then wraps the sheet
 * in a SheetItemAdapter for display. The action must set a title, or construction fails.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.Collection;
import java.util.List;

/**
 * Content of a bottom sheet dialog.
 *
 * The sheet contains a title and a list of items and buttons.
 */

public class BottomSheet<ItemId> extends SheetContent {

    public final CharSequence title;

    
    public final boolean cancelable;


    public final List<SheetItem> items;


    public final List<SheetItem> sheetItems;

    public final Function1<Collection<? extends ItemId>, Unit> onSelectionChanged;

    public final boolean dismissible;

    public final boolean expandable;

    public final boolean dimBackground;

    public final Context context;

    public BottomSheet(Context context, Function1<? super Builder, Unit> action) {
        // Assigned first because newBuilder reads context; a builder made before this line would
        // receive null.
        this.context = context;
        // lets the caller fill a fresh builder, then copies its settings
        Builder builder = newBuilder();
        action.invoke(builder);
        CharSequence title = builder.title;
        if (title == null) {
            throw new IllegalStateException("Title cannot be null");
        }
        this.title = title;
        this.cancelable = builder.cancelable;
        // Both list fields hold the very list the builder filled, not a copy, so they share the
        // same contents.
        this.items = builder.items;
        this.sheetItems = builder.items;
        this.onSelectionChanged = builder.onSelectionChanged;
        this.dismissible = builder.dismissible;
        this.expandable = builder.expandable;
        this.dimBackground = builder.dimBackground;
    }

    public Builder newBuilder()
    {
        return new Builder(this,context);
    }

    @Override
    public  SheetAdapter<? extends SheetContent> createAdapter(SheetHost sheetHost)
    {
        return new SheetItemAdapter<>(sheetHost,this);
    }

}
