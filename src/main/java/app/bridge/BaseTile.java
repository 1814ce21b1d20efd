/*
 * Builds a tile entry holding an icon, title and subtitle, where a bit mask picks which
 * constructor arguments are replaced by defaults before the fields are set. Resource ids are
 * resolved through the adapter's context, and DetailTileViewHolder.bind later reads the resulting
 * fields.
 */
package app.bridge;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class BaseTile extends TileItem {
	@Nullable public final Drawable icon;
	@Nullable public final CharSequence title;
	@Nullable public final CharSequence subtitle;

	// each set bit in defaultMask makes the matching argument fall back to its default
	public BaseTile(TileAdapter adapter, TileOrder order, @DrawableRes int iconRes, @Nullable Drawable icon, @StringRes int titleRes, @Nullable CharSequence title, @StringRes int subtitleRes, @Nullable CharSequence subtitle, long itemId, int variant, boolean checkable, int defaultMask) {
		// Bit 7 swaps itemId for TileDefaults.defaultItemId() and bit 8 forces variant 2; both are
		// applied inside the super call because Java requires that call to come first.
		super(adapter, order, (defaultMask & 0b010000000) == 0b010000000 ? TileDefaults.defaultItemId() : itemId, (defaultMask & 0b100000000) == 0b100000000 ? 2 : variant);

		// Each resource id is cleared before its load step, so with both bits set (for example
		// 0b000110) the icon ends up null rather than loaded; bit 9 later forces checkable to
		// true.
		if ((defaultMask & 0b000010) == 0b000010)
			iconRes = 0;

		if ((defaultMask & 0b000100) == 0b000100)
			icon = iconRes != 0 ? Drawables.load(adapter.context, iconRes) : null;

		if ((defaultMask & 0b001000) == 0b001000)
			titleRes = 0;

		if ((defaultMask & 0b010000) == 0b010000)
			title = titleRes != 0 ? adapter.context.getString(titleRes) : null;

		if ((defaultMask & 0b100000) == 0b100000)
			subtitleRes = 0;

		if ((defaultMask & 0b1000000) == 0b1000000)
			subtitle = subtitleRes != 0 ? adapter.context.getString(subtitleRes) : null;

		if ((defaultMask & 0b1000000000) == 0b1000000000)
			checkable = true;

		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon != null ? new ScaledIconItem(icon, 2f / 3f) : null;
		this.checkable = checkable;
	}

	public boolean checkable;
	@Override public final boolean isCheckable() { return checkable; }
}
