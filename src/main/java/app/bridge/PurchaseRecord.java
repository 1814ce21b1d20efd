/*
 * Holds one purchase's sku, token, timestamps and optional counters in final fields. Each
 * with-method builds a new record that replaces only its named fields and copies the rest from
 * this one. Because every copy passes through the constructor, its checks run again on each
 * derived record.
 */
package app.bridge;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Immutable record of a purchase's identifiers, timestamps and counters.
 */
public final class PurchaseRecord {

    /**
     * May be null. The constructor accepts false, but records built through withRenewalInfo never
     * hold false.
     */
    public final Boolean acknowledged;
    public final Long cancelTime;
    public final String sku;
    public final String purchaseToken;
    public final long purchaseTime;
    public final long expiryTime;
    public final long autoRenewTime;
    public final long graceEndTime;
    public final long lastCheckTime;
    public final Long quantity;
    public final Long renewCount;

    public PurchaseRecord(String sku,
                          String purchaseToken,
                          long purchaseTime,
                          long expiryTime,
                          long autoRenewTime,
                          long graceEndTime,
                          long lastCheckTime,
                          Long quantity,
                          Long renewCount,
                          Long cancelTime,
                          Boolean acknowledged) {
        // A null sku or purchaseToken throws NullPointerException, and a negative purchase,
        // expiry, auto-renew or last-check time throws IllegalArgumentException. graceEndTime is
        // not checked, so it may be negative.
        Preconditions.checkNotNull(sku);
        Preconditions.checkNotNull(purchaseToken);
        Preconditions.checkArgument(purchaseTime >= 0);
        Preconditions.checkArgument(expiryTime >= 0);
        Preconditions.checkArgument(autoRenewTime >= 0);
        Preconditions.checkArgument(lastCheckTime >= 0);

        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.expiryTime = expiryTime;
        this.autoRenewTime = autoRenewTime;
        this.graceEndTime = graceEndTime;
        this.lastCheckTime = lastCheckTime;
        this.quantity = quantity;
        this.renewCount = renewCount;
        this.cancelTime = cancelTime;
        this.acknowledged = acknowledged;
    }

    /**
     * Replaces lastCheckTime and quantity. The primitive quantity is boxed into the Long field, so
     * the result's quantity is never null. Example: withCheckTimes(500, 3) keeps every other field
     * and stores quantity 3L.
     */
    public final PurchaseRecord withCheckTimes(long lastCheckTime, long quantity) {
        return new PurchaseRecord(sku,
                purchaseToken,
                purchaseTime,
                expiryTime,
                autoRenewTime,
                graceEndTime,
                lastCheckTime,
                quantity,
                renewCount,
                cancelTime,
                acknowledged);
    }

    /**
     * Replaces only graceEndTime, and any long value, negative included, is accepted because that
     * field is unchecked.
     */
    public final PurchaseRecord withGraceEndTime(long graceEndTime) {
        return new PurchaseRecord(sku,
                purchaseToken,
                purchaseTime,
                expiryTime,
                autoRenewTime,
                graceEndTime,
                lastCheckTime,
                quantity,
                renewCount,
                cancelTime,
                acknowledged);
    }

    /**
     * Replaces renewCount and cancelTime, either of which may be null, and the acknowledged flag.
     * The sku, token, times and quantity are copied unchanged.
     */
    public final PurchaseRecord withRenewalInfo(Long renewCount,
                                                Long cancelTime,
                                                Boolean acknowledged) {
        // A false flag is stored as null; null and true are kept.
        Boolean stateToSave = null;
        // The null test must come first, because the else-if unboxes the flag and would throw
        // NullPointerException on null.
        if (acknowledged == null) {
            stateToSave = acknowledged;
        } else if (acknowledged) {
            stateToSave = true;
        }
        return new PurchaseRecord(sku,
                purchaseToken,
                this.purchaseTime,
                this.expiryTime,
                this.autoRenewTime,
                this.graceEndTime,
                this.lastCheckTime,
                this.quantity,
                renewCount,
                cancelTime,
                stateToSave);
    }

}
