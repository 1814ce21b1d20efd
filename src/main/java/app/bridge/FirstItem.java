package app.bridge;

/**
 * An element of ItemListMessage's first list.
 */
public final class FirstItem {
}
