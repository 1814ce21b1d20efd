package app.bridge;

/** Where a details tile sits: tiles sort by rank, lowest first. */
public final class TileOrder implements Comparable<TileOrder> {
	public final int rank;

	public TileOrder(int rank) {
		this.rank = rank;
	}

	@Override
	public int compareTo(TileOrder other) {
		return Integer.compare(rank, other.rank);
	}
}
