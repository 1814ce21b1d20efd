package app.bridge;

/** What holds a bound panel. */
public interface PanelHost {
}
