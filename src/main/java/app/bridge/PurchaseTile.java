package app.bridge;

/** A tile of the Pro screen's panels: the layout it shows in and whether another tile is the same one. */
public abstract class PurchaseTile implements ListEntry {
    public final int layoutId;

    public PurchaseTile(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public abstract boolean matches(Object other);

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public boolean isSameItem(Object other) {
        return matches(other);
    }

    @Override
    public boolean isContentDifferent(Object other) {
        return !equals(other);
    }

    /** Tiles keep the order they are given in. */
    @Override
    public int compareTo(Object other) {
        return 0;
    }
}
