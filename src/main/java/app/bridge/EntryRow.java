package app.bridge;

/** A stored record's key (kind 0), as reorder requests name it. */
public final class EntryRow {
    public final EntryKey key;

    public EntryRow(EntryKey key) {
        this.key = key;
    }
}
