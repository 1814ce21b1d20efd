package app.bridge;

/** A stored record's key (kind 0) and its place in the order. */
public final class EntryRow {
    public final EntryKey key;
    public final int position;

    public EntryRow(EntryKey key, int position) {
        this.key = key;
        this.position = position;
    }
}
