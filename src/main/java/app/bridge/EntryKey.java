package app.bridge;

/**
 * Which entry a row is: its kind (0 a stored record, 1 an item, 2 a purchase), its id, and its
 * offset inside the entry (0 for the whole entry).
 */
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
