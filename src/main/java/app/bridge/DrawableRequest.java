/*
 * A class with no fields or methods; only its type carries meaning.
 */
package app.bridge;

public final class DrawableRequest {
}
