/*
 * An empty interface that declares no methods and serves as a marker type.
 */
package app.bridge;

public interface PanelHost {
}
