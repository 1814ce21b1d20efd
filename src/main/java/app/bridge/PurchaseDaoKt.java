/*
 * Applies each update's key id and value through PurchaseDaoImpl.updateValue.
 */
package app.bridge;

import java.util.List;

/**
 * Default implementation of {@link PurchaseDao#updateEntries(List)}.
 */
public final class PurchaseDaoKt {
    /**
     * The dao must be a PurchaseDaoImpl, or the cast throws ClassCastException.
     */
    public static void applyEntryUpdates(PurchaseDao dao, List<EntryUpdate> updates) {
        for (EntryUpdate update : updates) {
            EntryKey key = update.target.key;
            // A key of any other kind throws, leaving the earlier updates already applied.
            if (key.kind != 2) {
                throw new IllegalStateException("Check failed.");
            }
            int id = key.id;
            int value = update.value;
            ((PurchaseDaoImpl) dao).updateValue(id, value);
        }
    }
}
