/*
 * Stores purchase and item rows in SQLite through an open helper, writing with INSERT OR IGNORE or
 * INSERT OR REPLACE and reading through one query helper that maps columns by position into entity
 * objects sorted by id. Most lookups are filters on the purchases table, built from a selection
 * string plus arguments that args() turns into strings. Counts and first-match lookups reuse those
 * row lists rather than issuing their own SQL. The table named at construction is used only by
 * insert(list, replace); the other methods name purchases or items directly.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** PurchaseDao over LauncherDatabase's "purchases"; insert(list, replace) writes this DAO's own table. */
public final class PurchaseDaoImpl implements PurchaseDao {
    /**
     * Shared filter for the sku and token lookups; its three placeholders take sku, token and
     * minimum time in that order, and queryActivePurchases appends further conditions after it.
     */
    private static final String MATCHING = "sku = ? AND purchase_token = ? AND time >= ?";

    public final SQLiteOpenHelper helper;
    public final String table;

    public PurchaseDaoImpl(SQLiteOpenHelper helper, String table) {
        this.helper = helper;
        this.table = table;
    }

    public void insert(List<? extends EntryRecord> records, boolean replace) {
        write(table, records, replace);
    }

    public void updateValue(int id, int value) {
        // Changes only the value column; an id with no row updates nothing and raises no error.
        database().execSQL("UPDATE purchases SET value = ? WHERE id = ?", new Object[] {value, id});
    }

    @Override
    public void deleteAll() {
        // A null where clause deletes every row of purchases.
        database().delete("purchases", null, null);
    }

    @Override
    public void insertAll(List<PurchaseEntity> purchases) {
        // IGNORE keeps an existing row when a new one clashes with it on a constraint, so
        // re-inserting a known purchase leaves the stored one unchanged.
        write("purchases", purchases, false);
    }

    @Override
    public void insertPurchase(PurchaseEntity purchase) {
        insertAll(Arrays.asList(purchase));
    }

    @Override
    public List<PurchaseEntity> getPendingPurchases() {
        return purchases("state = ?", PurchaseEntity.PENDING);
    }

    @Override
    public List<PurchaseEntity> getExpiredPurchases() {
        // An expiry_time of 0 means no expiry; the cutoff is the current wall clock, so a purchase
        // expiring exactly now counts as expired.
        return purchases("expiry_time > 0 AND expiry_time <= ?", System.currentTimeMillis());
    }

    @Override
    public List<PurchaseEntity> getAllPurchases() {
        return purchases(null);
    }

    @Override
    public PurchaseEntity findById(int id) {
        // Null when no row has that id; otherwise the lowest-id match, since rows come sorted by
        // id.
        return first(purchases("id = ?", id));
    }

    @Override
    public List<ItemEntity> getAllItems() {
        return query("items", null);
    }

    @Override
    public List<PurchaseEntity> getPurchasesSince(long minTime) {
        return purchases("time >= ?", minTime);
    }

    @Override
    public void deleteById(int id) {
        database().delete("purchases", "id = ?", args(id));
    }

    @Override
    public int[] getStateCodes(String sku, long minTime) {
        // One state per matching row in id order, so the array may hold the same code several
        // times.
        return purchases("sku = ? AND time >= ?", sku, minTime).stream().mapToInt(p -> p.state).toArray();
    }

    @Override
    public Integer countMatching(String sku, String purchaseToken, long minTime) {
        // Counts by loading the matching rows and taking the list size; no match gives 0, never
        // null.
        return queryPurchases(sku, purchaseToken, minTime).size();
    }

    @Override
    public List<PurchaseEntity> queryPurchases(String sku, String purchaseToken, long minTime) {
        return purchases(MATCHING, sku, purchaseToken, minTime);
    }

    @Override
    public List<PurchaseEntity> queryActivePurchases(String sku, String purchaseToken, long minTime) {
        // Adds two conditions to MATCHING: the state must be PURCHASED and the expiry must be
        // unset (0) or still ahead of now. The arguments follow placeholder order: sku, token,
        // minTime, state, now.
        return purchases(MATCHING + " AND state = ? AND (expiry_time = 0 OR expiry_time > ?)",
                sku, purchaseToken, minTime, PurchaseEntity.PURCHASED, System.currentTimeMillis());
    }

    @Override
    public PurchaseEntity findPurchase(String sku, String purchaseToken, long minTime) {
        return first(queryPurchases(sku, purchaseToken, minTime));
    }

    @Override
    public void replacePurchases(List<PurchaseEntity> purchases) {
        // REPLACE overwrites a row that clashes on a constraint, unlike the IGNORE of insertAll.
        write("purchases", purchases, true);
    }

    @Override
    public void savePurchase(PurchaseEntity purchase) {
        replacePurchases(Arrays.asList(purchase));
    }

    @Override
    public Integer countSince(long minTime) {
        return getPurchasesSince(minTime).size();
    }

    @Override
    public Integer countByAccount(String purchaseToken, long minTime) {
        return purchases("purchase_token = ? AND time >= ?", purchaseToken, minTime).size();
    }

    /** The ids of the purchases in that state. */
    @Override
    public List<Integer> getIdsFor(int state) {
        // Each entity keeps its row id in key.id.
        return purchases("state = ?", state).stream().map(p -> p.key.id).collect(Collectors.toList());
    }

    @Override
    public List<ItemEntity> getItemsForAccount(String purchaseToken, long minTime) {
        return query("items", "purchase_token = ? AND time >= ?", purchaseToken, minTime);
    }

    @Override
    public void updateEntries(List<EntryUpdate> updates) {
        PurchaseDaoKt.applyEntryUpdates(this, updates);
    }

    @Override
    public void removeIds(List<Integer> ids) {
        // Issues one DELETE per id; a repeated id simply deletes nothing the second time.
        ids.forEach(this::deleteById);
    }

    @Override
    public void deletePurchase(PurchaseEntity purchase) {
        deleteById(purchase.key.id);
    }

    @Override
    public void deleteByIds(int[] ids) {
        Arrays.stream(ids).forEach(this::deleteById);
    }

    private SQLiteDatabase database() {
        // SQLiteOpenHelper opens or creates the database on the first call and hands back the same
        // open instance after that.
        return helper.getWritableDatabase();
    }

    private void write(String table, List<? extends EntryRecord> records, boolean replace) {
        for (EntryRecord record : records) {
            // The table name and conflict keyword are built into the SQL text because placeholders
            // bind only values. No column list is given, so the seven values must follow the
            // table's column order.
            database().execSQL("INSERT OR " + (replace ? "REPLACE" : "IGNORE") + " INTO " + table + " VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {record.key.id, record.sku, record.purchaseToken, record.time, record.expiryTime, record.state, record.value});
        }
    }

    private List<PurchaseEntity> purchases(String selection, Object... args) {
        return query("purchases", selection, args);
    }

    /** The rows of "purchases" as PurchaseEntity, of "items" as ItemEntity. */
    @SuppressWarnings("unchecked")
    private <T extends EntryRecord> List<T> query(String table, String selection, Object... args) {
        List<T> rows = new ArrayList<>();
        // Null columns select all of them, args() turns every argument into a string as query
        // selection args require, and ordering by id keeps results stable; try-with-resources
        // closes the cursor even when mapping throws.
        try (Cursor cursor = database().query(table, null, selection, args(args), null, null, "id")) {
            while (cursor.moveToNext()) {
                // Columns are read by position 0 to 6, the same order write() inserts them: id,
                // sku, token, time, expiry, state, value.
                int id = cursor.getInt(0);
                String sku = cursor.getString(1);
                String token = cursor.getString(2);
                long time = cursor.getLong(3);
                long expiryTime = cursor.getLong(4);
                int state = cursor.getInt(5);
                int value = cursor.getInt(6);
                // The unchecked cast holds only when callers ask for the entity type of the table:
                // items gives ItemEntity, any other table PurchaseEntity.
                rows.add((T) (table.equals("items") ? new ItemEntity(id, sku, token, time, expiryTime, state, value)
                        : new PurchaseEntity(id, sku, token, time, expiryTime, state, value)));
            }
        }
        return rows;
    }

    static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    static String[] args(Object... values) {
        // String.valueOf turns each value into text, e.g. the long 1000 into "1000".
        return Arrays.stream(values).map(String::valueOf).toArray(String[]::new);
    }
}
