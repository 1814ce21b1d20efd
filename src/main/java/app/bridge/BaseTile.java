package app.bridge;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class BaseTile extends TileItem {
	@Nullable public final Drawable icon;
	@Nullable public final CharSequence title;
	@Nullable public final CharSequence subtitle;

	// each set bit in _warn makes the matching argument fall back to its default
	public BaseTile(TileAdapter adapter, TileOrder order, @DrawableRes int _icon, @Nullable Drawable icon, @StringRes int _title, @Nullable CharSequence title, @StringRes int _subtitle, @Nullable CharSequence subtitle, long itemId, int variant, boolean _checkable, int _warn) {
		// Bit 7 replaces itemId with TileDefaults.defaultItemId(), and bit 8 forces variant 2.
		super(adapter, order, (_warn & 0b010000000) == 0b010000000 ? TileDefaults.defaultItemId() : itemId, (_warn & 0b100000000) == 0b100000000 ? 2 : variant);

		// Ids are zeroed before the load steps, so bits 1 and 2 together yield a null icon.
		if ((_warn & 0b000010) == 0b000010)
			_icon = 0;

		// With bit 2 the passed drawable is discarded, even when the id is 0.
		if ((_warn & 0b000100) == 0b000100)
			icon = _icon != 0 ? Drawables.load(adapter.context, _icon) : null;

		if ((_warn & 0b001000) == 0b001000)
			_title = 0;

		if ((_warn & 0b010000) == 0b010000)
			title = _title != 0 ? adapter.context.getString(_title) : null;

		if ((_warn & 0b100000) == 0b100000)
			_subtitle = 0;

		if ((_warn & 0b1000000) == 0b1000000)
			subtitle = _subtitle != 0 ? adapter.context.getString(_subtitle) : null;

		if ((_warn & 0b1000000000) == 0b1000000000)
			_checkable = true;

		this.title = title;
		this.subtitle = subtitle;
		// A non-null icon is stored wrapped at two thirds scale.
		this.icon = icon != null ? new ScaledIconItem(icon, 2f / 3f) : null;
		checkable = _checkable;
	}

	/**
	 * Public and mutable, so it can change after construction while isCheckable stays final.
	 */
	public boolean checkable;
	@Override public final boolean isCheckable() { return checkable; }
}
