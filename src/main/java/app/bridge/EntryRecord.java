/*
 * An immutable stored row with value-based equality over all seven fields. Two rows are equal only
 * when key, sku, token, both times, state and value all match.
 */
package app.bridge;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EntryRecord)) {
            return false;
        }
        EntryRecord record = (EntryRecord) other;
        // The key is compared with its own equals, so key must not be null. sku and purchaseToken
        // may be null: two nulls count as equal.
        return key.equals(record.key) && Objects.equals(sku, record.sku) && Objects.equals(purchaseToken, record.purchaseToken)
            && time == record.time && expiryTime == record.expiryTime && state == record.state && value == record.value;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null sku or token and uses the same fields as equals, which keeps
        // the two consistent.
        return Objects.hash(key, sku, purchaseToken, time, expiryTime, state, value);
    }
}
