package app.bridge;

/** A row of the purchase table; its key is of kind 2. */
public final class PurchaseEntity extends EntryRecord {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    public PurchaseEntity(int id, String sku, String purchaseToken, long time, long expiryTime, int state, int value) {
        super(new EntryKey(2, id, 0), sku, purchaseToken, time, expiryTime, state, value);
    }
}
