package app.bridge;

/** Defaults of the details tiles. */
public final class TileDefaults {
	private static long lastItemId;

	private TileDefaults() {
	}

	/** A fresh negative id for each tile made without one. */
	public static long defaultItemId() {
		return --lastItemId;
	}
}
