package app.bridge;

/** Kind 0 a stored record, 1 an item, 2 a purchase; offset 0 is the whole entry. */
public final class EntryKey {
    public final int kind;
    public final int id;
    public final int offset;

    public EntryKey(int kind, int id, int offset) {
        this.kind = kind;
        this.id = id;
        this.offset = offset;
    }
}
