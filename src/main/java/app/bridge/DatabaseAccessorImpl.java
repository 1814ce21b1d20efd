package app.bridge;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DatabaseAccessor over the app's database (LauncherDatabase): the table "records". A name is also
 * called an alias; times are creation times, and a list is in the records' order.
 */
public final class DatabaseAccessorImpl extends DatabaseAccessor {
    private static final String[] COLUMNS = {"id", "name", "key", "parameter", "created_at", "position", "data"};

    public final SQLiteOpenHelper helper;

    public DatabaseAccessorImpl(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void deleteIdArray(int[] ids) {
        List<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        removeIdList(list);
    }

    @Override
    public Integer countMatching(String key, String parameter, long startTime) {
        return count("key = ? AND parameter = ? AND created_at >= ?", key, parameter, startTime);
    }

    @Override
    public StoredRecord findById(int id) {
        return first(records("id = ?", id));
    }

    @Override
    public Integer countByKey(String key, long startTime) {
        return count("key = ? AND created_at >= ?", key, startTime);
    }

    @Override
    public List<StoredRecord> listByTime(long startTime) {
        return records("created_at >= ?", startTime);
    }

    @Override
    public StoredRecord[] listAll() {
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

    @Override
    public SegmentRow[] getSegments() {
        List<SegmentRow> segments = new ArrayList<>();
        try (Cursor cursor = database().rawQuery("SELECT name, COUNT(*) FROM records GROUP BY name ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                segments.add(new SegmentRow(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return segments.toArray(new SegmentRow[0]);
    }

    @Override
    public EntryRow[] getEntries() {
        List<EntryRow> entries = new ArrayList<>();
        for (StoredRecord record : records(null)) {
            entries.add(new EntryRow(new EntryKey(0, record.id, 0), record.position));
        }
        return entries.toArray(new EntryRow[0]);
    }

    @Override
    public void flush() {
        database().delete("records", null, null);
    }

    @Override
    public void insertAll(List<StoredRecord> entities) {
        write(entities, SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public List<Integer> listIdsSince(long startCreatedAt, int limit) {
        List<Integer> ids = new ArrayList<>();
        try (Cursor cursor = database().rawQuery("SELECT id FROM records WHERE created_at >= ? ORDER BY created_at LIMIT ?",
                PurchaseDaoImpl.args(startCreatedAt, limit))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        }
        return ids;
    }

    @Override
    public void saveAll(StoredRecord[] items) {
        write(Arrays.asList(items), SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public int countByName(String name) {
        return count("name = ?", name);
    }

    @Override
    public void removeIdList(List<Integer> ids) {
        database().delete("records", "id IN (" + PurchaseDaoImpl.placeholders(ids.size()) + ")",
                PurchaseDaoImpl.args(ids.toArray()));
    }

    @Override
    public int deleteByNames(List<String> names) {
        return database().delete("records", "name IN (" + PurchaseDaoImpl.placeholders(names.size()) + ")",
                PurchaseDaoImpl.args(names.toArray()));
    }

    /** The highest id; null while there is no record. */
    @Override
    public Integer getLastId() {
        try (Cursor cursor = database().rawQuery("SELECT MAX(id) FROM records", null)) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        }
    }

    @Override
    public void insert(StoredRecord entity) {
        write(Arrays.asList(entity), SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public void updateAll(List<StoredRecord> entities) {
        for (StoredRecord entity : entities) {
            database().update("records", values(entity), "id = ?", PurchaseDaoImpl.args(entity.id));
        }
    }

    @Override
    public byte[] readBlob(int id) {
        StoredRecord record = findById(id);
        return record == null ? null : record.data;
    }

    /** Moves the record to the position; the records between its old and new place move up or down one. */
    @Override
    public void shiftOrder(int id, int newPosition) {
        StoredRecord record = findById(id);
        SQLiteDatabase database = database();
        database.beginTransaction();
        try {
            if (newPosition > record.position) {
                database.execSQL("UPDATE records SET position = position - 1 WHERE position > ? AND position <= ?",
                        new Object[] {record.position, newPosition});
            } else {
                database.execSQL("UPDATE records SET position = position + 1 WHERE position >= ? AND position < ?",
                        new Object[] {newPosition, record.position});
            }
            database.execSQL("UPDATE records SET position = ? WHERE id = ?", new Object[] {newPosition, id});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int[] getIdsFor(String alias, long startCreatedAt) {
        List<StoredRecord> records = records("name = ? AND created_at >= ?", alias, startCreatedAt);
        int[] ids = new int[records.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = records.get(i).id;
        }
        return ids;
    }

    @Override
    public void delete(StoredRecord entity) {
        database().delete("records", "id = ?", PurchaseDaoImpl.args(entity.id));
    }

    @Override
    public byte[] readBlobFor(String alias, String key, long startCreatedAt) {
        StoredRecord record = first(records("name = ? AND key = ? AND created_at >= ?", alias, key, startCreatedAt));
        return record == null ? null : record.data;
    }

    private SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    private void write(List<StoredRecord> entities, int conflict) {
        for (StoredRecord entity : entities) {
            database().insertWithOnConflict("records", null, values(entity), conflict);
        }
    }

    private static ContentValues values(StoredRecord entity) {
        ContentValues values = new ContentValues();
        if (entity.id != 0) {
            values.put("id", entity.id);
        }
        values.put("name", entity.name);
        values.put("key", entity.key);
        values.put("parameter", entity.parameter);
        values.put("created_at", entity.createdAt);
        values.put("position", entity.position);
        values.put("data", entity.data);
        return values;
    }

    private Integer count(String selection, Object... args) {
        return (int) DatabaseUtils.queryNumEntries(database(), "records", selection, PurchaseDaoImpl.args(args));
    }

    private List<StoredRecord> records(String selection, Object... args) {
        List<StoredRecord> records = new ArrayList<>();
        try (Cursor cursor = database().query("records", COLUMNS, selection, PurchaseDaoImpl.args(args), null, null, "position, id")) {
            while (cursor.moveToNext()) {
                records.add(new StoredRecord(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getLong(4), cursor.getInt(5), cursor.getBlob(6)));
            }
        }
        return records;
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
