/*
 * Implements DatabaseAccessor with plain SQLite calls on a "records" table. Reads go through one
 * query helper that returns rows ordered by position and maps the seven columns by index into
 * StoredRecord. Counts, lookups and id lists are worked out in memory from those lists; only the
 * per-name counts use an SQL aggregate. Writes issue one INSERT OR IGNORE or INSERT OR REPLACE per
 * record, and deletes run one id or one name at a time. No transaction wraps work on several rows,
 * so a failure partway leaves the earlier rows written.
 */
package app.bridge;

import static app.bridge.PurchaseDaoImpl.args;
import static app.bridge.PurchaseDaoImpl.first;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** DatabaseAccessor over LauncherDatabase's "records", listed in their order; a name is also an alias. */
public final class DatabaseAccessorImpl extends DatabaseAccessor {
    /**
     * Holds no connection itself; every operation asks it for the writable database.
     */
    public final SQLiteOpenHelper helper;

    public DatabaseAccessorImpl(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void deleteIdArray(int[] ids) {
        // Each id is its own DELETE; an id that is not stored deletes nothing and raises no error.
        Arrays.stream(ids).forEach(this::deleteId);
    }

    @Override
    public Integer countMatching(String key, String parameter, long startTime) {
        // Counts by loading the matching rows and taking the list size; startTime is inclusive.
        return records("key = ? AND parameter = ? AND created_at >= ?", key, parameter, startTime).size();
    }

    @Override
    public StoredRecord findById(int id) {
        // readBlob and updateAll treat a null result as an id that is not stored.
        return first(records("id = ?", id));
    }

    @Override
    public Integer countByKey(String key, long startTime) {
        // Reuses listByKey, so the same inclusive created_at bound applies.
        return listByKey(key, startTime).size();
    }

    @Override
    public List<StoredRecord> listByTime(long startTime) {
        return records("created_at >= ?", startTime);
    }

    @Override
    public StoredRecord[] listAll() {
        // A null selection selects every row, still sorted by position.
        return records(null).toArray(new StoredRecord[0]);
    }

    @Override
    public StoredRecord findByKeyAndTime(String key, String parameter, long startTime) {
        return first(records("key = ? AND parameter = ? AND created_at >= ?", key, parameter, startTime));
    }

    @Override
    public List<StoredRecord> listByKey(String key, long startTime) {
        return records("key = ? AND created_at >= ?", key, startTime);
    }

    /** Each name and how many records have it. */
    @Override
    public SegmentRow[] getSegments() {
        List<SegmentRow> segments = new ArrayList<>();
        // With no ORDER BY, the names come back in whatever order SQLite groups them; rows with a
        // null name form one group together.
        try (Cursor cursor = database().rawQuery("SELECT name, COUNT(*) FROM records GROUP BY name", null)) {
            while (cursor.moveToNext()) {
                segments.add(new SegmentRow(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return segments.toArray(new SegmentRow[0]);
    }

    @Override
    public EntryRow[] getEntries() {
        // Each record becomes an EntryRow whose key holds only its id, with the other two key
        // values set to 0.
        return records(null).stream().map(record -> new EntryRow(new EntryKey(0, record.id, 0))).toArray(EntryRow[]::new);
    }

    @Override
    public void flush() {
        // Removes every row but keeps the table.
        database().delete("records", null, null);
    }

    @Override
    public void insertAll(List<StoredRecord> entities) {
        // With OR IGNORE, a row whose id is already stored stays unchanged and the new one is
        // dropped.
        write(entities, "IGNORE");
    }

    @Override
    public List<Integer> listIdsSince(long startCreatedAt, int limit) {
        // The limit is applied after loading every row since startCreatedAt: a limit of 3 over 5
        // rows gives the first 3 ids in position order. A negative limit makes Stream.limit throw
        // IllegalArgumentException.
        return listByTime(startCreatedAt).stream().limit(limit).map(record -> record.id).collect(Collectors.toList());
    }

    @Override
    public void saveAll(StoredRecord[] items) {
        // OR REPLACE overwrites a row with the same id in full, its position included.
        write(Arrays.asList(items), "REPLACE");
    }

    @Override
    public int countByName(String name) {
        return records("name = ?", name).size();
    }

    @Override
    public void removeIdList(List<Integer> ids) {
        ids.forEach(this::deleteId);
    }

    @Override
    public int deleteByNames(List<String> names) {
        // Returns the total number of rows removed across all names; a name with no rows adds 0.
        return names.stream().mapToInt(name -> database().delete("records", "name = ?", args(name))).sum();
    }

    @Override
    public Integer getLastId() {
        // Null when the table is empty; otherwise the largest id, found by scanning every row.
        return records(null).stream().map(record -> record.id).max(Integer::compare).orElse(null);
    }

    @Override
    public void insert(StoredRecord entity) {
        // Goes through insertAll, so a record whose id already exists is ignored rather than
        // overwritten.
        insertAll(Arrays.asList(entity));
    }

    @Override
    public void updateAll(List<StoredRecord> entities) {
        // Records whose id is not already stored are dropped first, so this never adds rows;
        // records that are stored are replaced whole.
        write(entities.stream().filter(entity -> findById(entity.id) != null).collect(Collectors.toList()), "REPLACE");
    }

    @Override
    public byte[] readBlob(int id) {
        StoredRecord record = findById(id);
        // Null both when the id is not stored and when the stored blob itself is null.
        return record == null ? null : record.data;
    }

    /** The records between the old and the new position move one place towards the old. */
    @Override
    public void shiftOrder(int id, int newPosition) {
        int position = findById(id).position;
        // Example, moving from 2 to 5: the rows at positions 2 to 5 get -1, so 3, 4 and 5 become
        // 2, 3 and 4, and the moved row, shifted to 1, is set next.
        database().execSQL("UPDATE records SET position = position + ? WHERE position BETWEEN ? AND ?",
                new Object[] {position < newPosition ? -1 : 1, Math.min(position, newPosition), Math.max(position, newPosition)});
        // Must run after the shift, because the shift also moves this row; run first, the row
        // would end one away from its target.
        database().execSQL("UPDATE records SET position = ? WHERE id = ?", new Object[] {newPosition, id});
    }

    @Override
    public int[] getIdsFor(String alias, long startCreatedAt) {
        // The alias is matched against the name column.
        return records("name = ? AND created_at >= ?", alias, startCreatedAt).stream().mapToInt(record -> record.id).toArray();
    }

    @Override
    public void delete(StoredRecord entity) {
        deleteId(entity.id);
    }

    @Override
    public byte[] readBlobFor(String alias, String key, long startCreatedAt) {
        StoredRecord record = first(records("name = ? AND key = ? AND created_at >= ?", alias, key, startCreatedAt));
        // Only the first match in position order is read.
        return record == null ? null : record.data;
    }

    private SQLiteDatabase database() {
        // SQLiteOpenHelper caches the database once it is open, so calling this for every
        // operation reuses the same connection.
        return helper.getWritableDatabase();
    }

    private void deleteId(int id) {
        database().delete("records", "id = ?", args(id));
    }

    /** An id of 0 lets the database give one. */
    private void write(List<StoredRecord> entities, String conflict) {
        for (StoredRecord entity : entities) {
            // Values bind by column order, so the table must have exactly these seven columns in
            // this order.
            database().execSQL("INSERT OR " + conflict + " INTO records VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[] {
                    entity.id == 0 ? null : entity.id, entity.name, entity.key, entity.parameter, entity.createdAt, entity.position, entity.data});
        }
    }

    private List<StoredRecord> records(String selection, Object... args) {
        List<StoredRecord> records = new ArrayList<>();
        // Sorted by position, so every list and every first match in this class follows that
        // order.
        try (Cursor cursor = database().query("records", null, selection, args(args), null, null, "position")) {
            while (cursor.moveToNext()) {
                // Columns are read by index 0 to 6, the same order in which write inserts them.
                records.add(new StoredRecord(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getLong(4), cursor.getInt(5), cursor.getBlob(6)));
            }
        }
        return records;
    }
}
