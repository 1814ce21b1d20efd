package app.bridge;

/** Moves the item to the position (DatabaseAccessor.applyOperations). */
public final class ReorderRequest {
    public final EntryRow item;
    public final int position;

    public ReorderRequest(EntryRow item, int position) {
        this.item = item;
        this.position = position;
    }
}
