package app.bridge;

/** A new value for the target's entry (PurchaseDao.updateEntries). */
public final class EntryUpdate {
    public final EntryRecord target;
    public final int value;

    public EntryUpdate(EntryRecord target, int value) {
        this.target = target;
        this.value = value;
    }
}
