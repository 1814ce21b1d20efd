package app.bridge;

/** A details tile's variant, kept as its ordinal: 0 switch, 1 plain, 2 divider, 3 secondary. */
public final class TileVariant {
	private TileVariant() {
	}

	public static int ordinal(int variant) {
		return variant;
	}
}
