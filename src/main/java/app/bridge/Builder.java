/*
 * Collects the title, flags and ordered items of a bottom sheet for BottomSheet to copy. Each add
 * method appends one SheetItem whose position is the list size at that moment, so items keep
 * insertion order with positions 0, 1, 2 and so on. The static Defaults methods take a bit mask
 * marking which arguments were left out and substitute defaults for those. They resolve string
 * resources through the context, then call the instance add methods or set fields. Tile helpers
 * pass through addTileDefaultsForType into addTile, which picks the layout, and updateSelection
 * later marks tiles selected in place.
 */
package app.bridge;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.ui.ButtonDefaultBackground;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class Builder {
        /**
         * Stays null until setTitle or a direct assignment; BottomSheet throws on a null title.
         */
        public CharSequence title;
        public final Context context;
        /**
         * Handed as is to BottomSheet, so anything added through this builder after construction
         * also appears in the sheet.
         */
        public final List items;
        public boolean cancelable;
        public Function1 onSelectionChanged;
        public boolean dismissible;
        public boolean expandable;
        public boolean dimBackground;

        public final BottomSheet bottomSheet;

        public Builder(BottomSheet bottomSheet,Context context) {
            this.bottomSheet = bottomSheet;
            this.context = context;
            this.items = new ArrayList();
            // cancelable and dismissible start true, while expandable and dimBackground keep
            // Java's false until a bridge sets them.
            this.cancelable = true;
            this.dismissible = true;
        }

        // Default-argument bridges: each set bit in mask means the caller left that argument out.

        public static  void addTileDefaults(Builder builder, Object id, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, Function2 icon, Function2 trailingIcon, boolean selected, boolean enabled, int mask, Object marker) {
            // Bit 1 is id, 2 titleRes, 4 title, 8 subtitleRes, 16 subtitle, 32 icon, 64
            // trailingIcon, 128 selected and 256 enabled; an omitted titleRes becomes 0.
            int titleResId = (mask & 2) != 0 ? 0 : titleRes;
            if ((mask & 4) != 0) {
                // title is loaded from titleResId only when title itself was omitted.
                title = builder.context.getText(titleResId);
            }
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            // An omitted subtitle comes from subtitleRes: id 0 yields null, any other id is
            // loaded. For example, mask 24 (8 plus 16) always gives no subtitle.
            CharSequence resolvedSubtitle = (mask & 16) != 0 ? subtitleRes == 0 ? null : builder.context.getText(subtitleRes) : subtitle;
            // An omitted selected becomes false and an omitted enabled becomes true; type 4 goes
            // straight to addTile.
            builder.addTile(4,id, title, resolvedSubtitle, (mask & 32) != 0 ? null : icon, (mask & 64) == 0 ? trailingIcon : null, (mask & 128) != 0 ? false : selected, (mask & 256) != 0 ? true : enabled);
        }

        public static  void setDimBackgroundDefaults(Builder builder, boolean dimBackground, int mask, Object marker) {
            if ((mask & 1) != 0) {
                // An omitted flag means dim, although the field itself starts false.
                dimBackground = true;
            }
            builder.dimBackground = dimBackground;
        }

        public static  void onSelectionChangedAdaptedDefaults(Builder builder, boolean dismissible, boolean expandable, Function1 selectionCallback, int mask, Object marker) {
            // Omitted dismissible defaults to true and omitted expandable to false, as in
            // onSelectionChangedDefaults.
            if ((mask & 1) != 0) {
                dismissible = true;
            }
            if ((mask & 2) != 0) {
                expandable = false;
            }
            // Unlike onSelectionChangedDefaults, the callback is wrapped in
            // SelectionCallbackAdapter before being stored.
            builder.onSelectionChanged = new SelectionCallbackAdapter(selectionCallback);
            builder.dismissible = dismissible;
            builder.expandable = expandable;
        }

        public static  void addMessageResDefaults(Builder builder, int messageRes, boolean centered, int mask, Object marker) {
            // Only bit 2 (centered) is honoured; messageRes is always resolved through the
            // context.
            boolean resolvedCentered = (mask & 2) != 0 ? false : centered;
            CharSequence text = builder.context.getText(messageRes);
            builder.addMessage(text, resolvedCentered);
        }

        public static  void addMessageDefaults(Builder builder, CharSequence message, boolean centered, int mask, Object marker) {
            if ((mask & 2) != 0) {
                centered = false;
            }
            builder.addMessage(message, centered);
        }

        public static  void onSelectionChangedDefaults(Builder builder, boolean dismissible, boolean expandable, Function1 onSelectionChanged, int mask, Object marker) {
            if ((mask & 1) != 0) {
                dismissible = true;
            }
            if ((mask & 2) != 0) {
                expandable = false;
            }
            builder.onSelectionChanged = onSelectionChanged;
            builder.dismissible = dismissible;
            builder.expandable = expandable;
        }

        public static  void addNoIndicatorTileDefaults(Builder builder, Object id, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, Function2 icon, Function2 trailingIcon, boolean selected, int mask, Object marker) {
            if ((mask & 2) != 0) {
                titleRes = 0;
            }
            if ((mask & 4) != 0) {
                title = builder.context.getText(titleRes);
            }
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            CharSequence resolvedSubtitle = (mask & 16) != 0 ? subtitleRes == 0 ? null : builder.context.getText(subtitleRes) : subtitle;
            // Passes the already resolved title and subtitle with mask 512, so
            // addTileDefaultsForType changes only enabled. The false given here becomes true, and
            // the tile type is 3.
            addTileDefaultsForType(builder, 3, id, titleRes, title, subtitleRes, resolvedSubtitle, (mask & 32) != 0 ? null : icon, (mask & 64) != 0 ? null : trailingIcon, (mask & 128) != 0 ? false : selected, false, 512, null);
        }

        public static  void addTileDefaultsForType(Builder builder, int type, Object id, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, Function2 icon, Function2 trailingIcon, boolean selected, boolean enabled, int mask, Object marker) {
            // A non-null marker throws; every caller in this class passes null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addSelection");
            }
            // Bits sit one place higher than in addTileDefaults because type takes the first slot:
            // 4 titleRes, 8 title, 16 subtitleRes, 32 subtitle, 128 trailingIcon, 256 selected,
            // 512 enabled. Bit 64 is not checked, so icon passes as given.
            int titleResId = (mask & 4) != 0 ? 0 : titleRes;
            if ((mask & 8) != 0) {
                title = builder.context.getText(titleResId);
            }
            if ((mask & 16) != 0) {
                subtitleRes = 0;
            }
            CharSequence resolvedSubtitle = (mask & 32) != 0 ? subtitleRes == 0 ? null : builder.context.getText(subtitleRes) : subtitle;
            builder.addTile(type, id, title, resolvedSubtitle, icon, (mask & 128) != 0 ? null : trailingIcon, (mask & 256) != 0 ? false : selected, (mask & 512) != 0 ? true : enabled);
        }

        public static  void addCheckboxTileDefaults(Builder builder, Object id, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, Function2 icon, Function2 trailingIcon, boolean selected, int mask, Object marker) {
            if ((mask & 2) != 0) {
                titleRes = 0;
            }
            if ((mask & 4) != 0) {
                title = builder.context.getText(titleRes);
            }
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            CharSequence resolvedSubtitle = (mask & 16) != 0 ? subtitleRes == 0 ? null : builder.context.getText(subtitleRes) : subtitle;
            // Checkbox tiles always get a null trailing icon whatever bit 64 says. Mask 512 again
            // forces enabled to true, with type 2.
            addTileDefaultsForType(builder, 2, id, titleRes, title, subtitleRes, resolvedSubtitle, (mask & 32) != 0 ? null : icon, null, (mask & 128) != 0 ? false : selected, false, 512, null);
        }

        public static  void addPositiveButtonDefaults(Builder builder, int titleRes, int subtitleRes, Function1 action, int mask, Object marker) {
            if ((mask & 2) != 0) {
                subtitleRes = 0;
            }
            if ((mask & 4) != 0) {
                action = null;
            }
            // The title resource is always resolved. An omitted subtitleRes becomes 0 and so a
            // null subtitle, and an omitted action becomes null.
            CharSequence title = builder.context.getText(titleRes);
            CharSequence subtitle = subtitleRes == 0 ? null : builder.context.getText(subtitleRes);
            builder.addPositiveButton(title,subtitle, action);
        }

        public static  void addRadioTileDefaults(Builder builder, Object id, int titleRes, CharSequence title, int subtitleRes, CharSequence subtitle, Function2 icon, Function2 trailingIcon, boolean selected, int mask, Object marker) {
            if ((mask & 2) != 0) {
                titleRes = 0;
            }
            CharSequence resolvedTitle = (mask & 4) != 0 ? builder.context.getText(titleRes) : title;
            if ((mask & 8) != 0) {
                subtitleRes = 0;
            }
            CharSequence resolvedSubtitle = (mask & 16) != 0 ? subtitleRes == 0 ? null : builder.context.getText(subtitleRes) : subtitle;
            // Same pattern as the no-indicator bridge, with type 1 and enabled forced true through
            // mask 512.
            addTileDefaultsForType(builder, 1, id, titleRes, resolvedTitle, subtitleRes, resolvedSubtitle, (mask & 32) != 0 ? null : icon, (mask & 64) != 0 ? null : trailingIcon, (mask & 128) != 0 ? false : selected, false, 512, null);
        }

        public final Function2 scaledIconTask(int resId) {
            // The returned suspend function carries no continuation; each invocation makes its own
            // copy bound to the caller's continuation.
            return new BuilderScaledIconTask(this, resId, null);
        }

        public final void addNegativeButton(int titleRes, Function1 action) {
            CharSequence text = this.context.getText(titleRes);
            // Negative buttons take a resource title with no subtitle and no label merging.
            items.add(new SheetButtonItem(text,items.size(), R.layout.dialog_sheet_button_negative, action));
        }
        public final void addMessage(CharSequence message, boolean centered) {
            int layout = centered ? R.layout.dialog_sheet_message_centered : R.layout.dialog_sheet_message;
            items.add(new SheetTextItem(message, items.size(), layout));
        }

        public final void addPositiveButton(CharSequence title, CharSequence subtitle, Function1 action) {
            // Title and subtitle are merged into one label by ButtonDefaultBackground before the
            // item is stored.
            CharSequence label = ButtonDefaultBackground.Companion.buildLabel(title, subtitle);
            items.add(new SheetButtonItem(label,items.size(), R.layout.dialog_sheet_button_positive, action));
        }

        public final Function2 iconTask(int resId, int color) {
            return new BuilderIconTask(this, resId, color, null);
        }

        public final void setTitle(int titleRes) {
            this.title = this.context.getText(titleRes);
        }

        public final void addTile(int type, Object id, CharSequence title, CharSequence subtitle, Function2 icon, Function2 trailingIcon, boolean selected, boolean enabled) {
            int layout;
            // The layout comes from StatusMapper.ordinal(type), not from type directly. An ordinal
            // outside 0 to 3 throws NoWhenBranchMatchedException, and nothing is added.
            switch (StatusMapper.ordinal(type)) {
                case 0:
                    layout = R.layout.dialog_sheet_tile_switch;
                    break;
                case 1:
                    layout = R.layout.dialog_sheet_tile_radio_button;
                    break;
                case 2:
                    layout = R.layout.dialog_sheet_tile_checkbox;
                    break;
                case 3:
                    layout = R.layout.dialog_sheet_tile_no_selection_indicator;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The flag given to the tile is true only for type 2, the value
            // addCheckboxTileDefaults passes.
            boolean radio = type == 2;
            items.add(new SheetTileItem(title, subtitle, icon, trailingIcon, items.size(), id, selected, layout, radio, enabled));
        }

        public final void addSubheader(int textRes) {
            String string = this.context.getString(textRes);
            // getString returns a plain String, so styling in the resource is dropped, unlike the
            // getText calls elsewhere.
            items.add(new SheetTextItem(string, items.size(), R.layout.dialog_sheet_tile_subheader));
        }

        // replaces the tile with the given id by its selected copy, unless it is already selected
        public final void updateSelection(Object id) {
            int i = 0;
            for (Object element : items) {
                int next = i + 1;
                // Guards the running index against wrapping negative if the count passes
                // Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SheetItem sheetItem = (SheetItem) element;
                if (sheetItem instanceof SheetTileItem) {
                    SheetTileItem sheetTileItem = (SheetTileItem) sheetItem;
                    if (Intrinsics.areEqual(sheetTileItem.id, id) && !sheetTileItem.selected) {
                        // set swaps the element without changing the list's size, so the for-each
                        // loop keeps going. Every unselected tile with an equal id is replaced,
                        // and tiles with other ids keep their state.
                        items.set(i, sheetTileItem.asSelected());
                    }
                }
                i = next;
            }
        }

    }
