package app.bridge;

/**
 * A request for a drawable, as a DrawableProvider takes it.
 */
public final class DrawableRequest {
}
