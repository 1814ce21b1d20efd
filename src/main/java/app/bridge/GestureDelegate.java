/*
 * Marker type with no members, used to pass gesture-detection objects around.
 */
package app.bridge;

public interface GestureDelegate {
}
