package app.bridge;

/** A suggestion: an entry found by a StateHolder's search. */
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
