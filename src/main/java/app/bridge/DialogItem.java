package app.bridge;

/** An item of the clear dialog and its record. */
public final class DialogItem {
    public final EntryRecord record;

    public DialogItem(EntryRecord record) {
        this.record = record;
    }
}
