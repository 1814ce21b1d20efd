package app.bridge;

/** Told when what a panel has drawn no longer fits, e.g. the panel colours changed. */
public interface PanelCallbacks {
    /** Lets go of what was built for the item, so that the next bind builds it anew. */
    void release(Object item);
}
