package app.bridge;

/** One suggestion: an entry found by the search of a {@link StateHolder}. */
public final class Item {
    public final ItemContext itemContext;
    public final StateHolder stateHolder;
    public final Entry entry;

    public Item(ItemContext itemContext, StateHolder stateHolder, Entry entry) {
        this.itemContext = itemContext;
        this.stateHolder = stateHolder;
        this.entry = entry;
    }
}
