/*
 * Abstract storage accessor whose queries, inserts, deletes and blob reads are left to subclasses.
 * The one concrete method, applyOperations, walks a batch of reorder requests and turns each
 * non-null one into a shiftOrder call. Because it relies on the subclass's shiftOrder, the order
 * of the array is the order in which positions are moved.
 */
package app.bridge;

import java.util.List;

public abstract class DatabaseAccessor {
    public abstract void deleteIdArray(int[] ids);

    public abstract Integer countMatching(String query, String value, long count);

    public abstract StoredRecord findById(int id);

    public abstract Integer countByKey(String key, long count);

    public abstract List<StoredRecord> listByTime(long startTime);

    public abstract StoredRecord[] listAll();

    public abstract StoredRecord findByKeyAndTime(String key, String parameter, long startTime);

    public abstract List<StoredRecord> listByKey(String key, long startTime);

    /**
     * Each request is checked and applied in turn, so a failed check throws after earlier requests
     * have already been applied; null slots are skipped.
     */
    public void applyOperations(ReorderRequest[] operations) {
        for (ReorderRequest op : operations) {
            if (op != null) {
                // Only keys with an offset of zero may be reordered; any other offset aborts the
                // whole loop at that element.
                if (op.item.key.offset != 0) {
                    throw new IllegalStateException("Check failed.");
                }
                // The key's id and the requested position go straight to the subclass; for
                // example, id 42 with position 3 becomes shiftOrder(42, 3).
                shiftOrder(op.item.key.id, op.position);
            }
        }
    }

    public abstract SegmentRow[] getSegments();

    public abstract EntryRow[] getEntries();

    public abstract void flush();

    public abstract void insertAll(List<StoredRecord> entities);

    public abstract List<Integer> listIdsSince(long startCreatedAt, int limit);

    public abstract void saveAll(StoredRecord[] items);

    public abstract int countByName(String name);

    public abstract void removeIdList(List<Integer> ids);

    public abstract int deleteByNames(List<String> names);

    public abstract Integer getLastId();

    public abstract void insert(StoredRecord entity);

    public abstract void updateAll(List<StoredRecord> entities);

    public abstract byte[] readBlob(int id);

    public abstract void shiftOrder(int id, int newPosition);

    public abstract int[] getIdsFor(String alias, long startCreatedAt);

    public abstract void delete(StoredRecord entity);

    public abstract byte[] readBlobFor(String alias, String key, long startCreatedAt);
}
