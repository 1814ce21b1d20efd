package app.bridge;

/** A home tile as the tile factory makes it: the layout to store. */
public final class LayoutSpec {

    public final Layout layout;

    public LayoutSpec(Layout layout) {
        this.layout = layout;
    }

    /** Called before the layout is stored; a given layout needs nothing more. */
    public void prepare() {
    }
}
