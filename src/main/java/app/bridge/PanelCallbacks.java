package app.bridge;

/** Lets go of what a panel built for its views, so that the next bind builds it anew. */
public interface PanelCallbacks {
    void release(Object item);
}
