package app.bridge;

/** One page of a tile pager. */
public interface PageEntry {
}
