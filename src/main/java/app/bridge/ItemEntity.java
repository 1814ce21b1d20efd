package app.bridge;

/** A row of the item table; its key is of kind 1. */
public final class ItemEntity extends EntryRecord {
    public ItemEntity(int id, String sku, String source, long time, long expiryTime, int state, int value) {
        super(new EntryKey(1, id, 0), sku, source, time, expiryTime, state, value);
    }
}
