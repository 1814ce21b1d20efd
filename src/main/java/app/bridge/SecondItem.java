package app.bridge;

/**
 * An element of ItemListMessage's second list.
 */
public final class SecondItem {
}
