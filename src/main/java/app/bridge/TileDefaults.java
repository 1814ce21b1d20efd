package app.bridge;

import java.util.concurrent.atomic.AtomicLong;

/** Defaults of the details tiles. */
public final class TileDefaults {
	private static final AtomicLong NEXT_ITEM_ID = new AtomicLong();

	private TileDefaults() {
	}

	/** A fresh negative id for each tile made without one, so no two such tiles are the same item. */
	public static long defaultItemId() {
		return NEXT_ITEM_ID.decrementAndGet();
	}
}
