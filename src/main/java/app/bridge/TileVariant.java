package app.bridge;

/** A details tile's variant, kept as its ordinal. */
public final class TileVariant {
	private TileVariant() {
	}

	public static int ordinal(int variant) {
		return variant;
	}
}
