package app.bridge;

/**
 * A row of the purchase or the item table, which have the same columns: the entry's key (its id),
 * the product, the purchase token (for an item, the account it came from), the time, the expiry
 * time (0: none), the purchase state and a value.
 */
public class EntryRecord {
    public final EntryKey key;
    public final String sku;
    public final String purchaseToken;
    public final long time;
    public final long expiryTime;
    public final int state;
    public final int value;

    public EntryRecord(EntryKey key, String sku, String purchaseToken, long time, long expiryTime, int state, int value) {
        this.key = key;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.time = time;
        this.expiryTime = expiryTime;
        this.state = state;
        this.value = value;
    }
}
