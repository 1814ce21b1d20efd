package app.bridge;

/** A home tile as the tile factory makes it: the layout to store. */
public final class LayoutSpec {

    public final Layout layout;

    public LayoutSpec(Layout layout) {
        this.layout = layout;
    }

    /** Called before the layout is stored: a spec without a layout cannot be. */
    public void prepare() {
        if (layout == null) {
            throw new IllegalStateException("A layout spec needs a layout");
        }
    }
}
