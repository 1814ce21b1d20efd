package app.bridge;

/** A row of the purchase or item table (an item's token is its account; expiry 0: none). */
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
