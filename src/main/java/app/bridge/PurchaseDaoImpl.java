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
 * PurchaseDao over the app's database (LauncherDatabase): the tables "purchases" and "items", which
 * have the same columns. A purchase is active while bought and not expired.
 */
public final class PurchaseDaoImpl implements PurchaseDao {
    private static final String[] COLUMNS = {"id", "sku", "purchase_token", "time", "expiry_time", "state", "value"};
    private static final String MATCHING = "sku = ? AND purchase_token = ? AND time >= ?";

    public final SQLiteOpenHelper helper;
    /** The table insert(list, replace) writes: "purchases" for the purchase DAO, "items" for the item DAO. */
    public final String table;

    public PurchaseDaoImpl(SQLiteOpenHelper helper, String table) {
        this.helper = helper;
        this.table = table;
    }

    /** Writes the records into this DAO's table; a record whose id is there already replaces it, or is left out. */
    public void insert(List<? extends EntryRecord> records, boolean replace) {
        write(table, records, replace);
    }

    /** Sets the value of the purchase with that id. */
    public void updateValue(int id, int value) {
        ContentValues values = new ContentValues();
        values.put("value", value);
        database().update("purchases", values, "id = ?", args(id));
    }

    @Override
    public void deleteAll() {
        database().delete("purchases", null, null);
    }

    @Override
    public void insertAll(List<PurchaseEntity> purchases) {
        write("purchases", purchases, false);
    }

    @Override
    public void insertPurchase(PurchaseEntity purchase) {
        write("purchases", Arrays.asList(purchase), false);
    }

    @Override
    public List<PurchaseEntity> getPendingPurchases() {
        return purchases("state = ?", PurchaseEntity.PENDING);
    }

    @Override
    public List<PurchaseEntity> getExpiredPurchases() {
        return purchases("expiry_time > 0 AND expiry_time <= ?", System.currentTimeMillis());
    }

    @Override
    public List<PurchaseEntity> getAllPurchases() {
        return purchases(null);
    }

    @Override
    public PurchaseEntity findById(int id) {
        return first(purchases("id = ?", id));
    }

    @Override
    public List<ItemEntity> getAllItems() {
        return items(null);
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
        List<PurchaseEntity> purchases = purchases("sku = ? AND time >= ?", sku, minTime);
        int[] states = new int[purchases.size()];
        for (int i = 0; i < states.length; i++) {
            states[i] = purchases.get(i).state;
        }
        return states;
    }

    @Override
    public Integer countMatching(String sku, String purchaseToken, long minTime) {
        return count(MATCHING, sku, purchaseToken, minTime);
    }

    @Override
    public List<PurchaseEntity> queryPurchases(String sku, String purchaseToken, long minTime) {
        return purchases(MATCHING, sku, purchaseToken, minTime);
    }

    @Override
    public List<PurchaseEntity> queryActivePurchases(String sku, String purchaseToken, long minTime) {
        return purchases(MATCHING + " AND state = ? AND (expiry_time = 0 OR expiry_time > ?)",
                sku, purchaseToken, minTime, PurchaseEntity.PURCHASED, System.currentTimeMillis());
    }

    @Override
    public PurchaseEntity findPurchase(String sku, String purchaseToken, long minTime) {
        return first(queryPurchases(sku, purchaseToken, minTime));
    }

    @Override
    public void replacePurchases(List<PurchaseEntity> purchases) {
        write("purchases", purchases, true);
    }

    @Override
    public void savePurchase(PurchaseEntity purchase) {
        write("purchases", Arrays.asList(purchase), true);
    }

    @Override
    public Integer countSince(long minTime) {
        return count("time >= ?", minTime);
    }

    @Override
    public Integer countByAccount(String purchaseToken, long minTime) {
        return count("purchase_token = ? AND time >= ?", purchaseToken, minTime);
    }

    /** The ids of the purchases in that state. */
    @Override
    public List<Integer> getIdsFor(int key) {
        List<Integer> ids = new ArrayList<>();
        for (PurchaseEntity purchase : purchases("state = ?", key)) {
            ids.add(purchase.key.id);
        }
        return ids;
    }

    @Override
    public List<ItemEntity> getItemsForAccount(String source, long minTime) {
        return items("purchase_token = ? AND time >= ?", source, minTime);
    }

    @Override
    public void updateEntries(List<EntryUpdate> updates) {
        PurchaseDaoKt.applyEntryUpdates(this, updates);
    }

    @Override
    public void removeIds(List<Integer> ids) {
        database().delete("purchases", "id IN (" + placeholders(ids.size()) + ")", args(ids.toArray()));
    }

    @Override
    public void deletePurchase(PurchaseEntity purchase) {
        deleteById(purchase.key.id);
    }

    @Override
    public void deleteByIds(int[] ids) {
        List<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        removeIds(list);
    }

    private SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    private void write(String table, List<? extends EntryRecord> records, boolean replace) {
        SQLiteDatabase database = database();
        for (EntryRecord record : records) {
            ContentValues values = new ContentValues();
            values.put("id", record.key.id);
            values.put("sku", record.sku);
            values.put("purchase_token", record.purchaseToken);
            values.put("time", record.time);
            values.put("expiry_time", record.expiryTime);
            values.put("state", record.state);
            values.put("value", record.value);
            database.insertWithOnConflict(table, null, values,
                    replace ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    private Integer count(String selection, Object... args) {
        return (int) DatabaseUtils.queryNumEntries(database(), "purchases", selection, args(args));
    }

    private List<PurchaseEntity> purchases(String selection, Object... args) {
        List<PurchaseEntity> purchases = new ArrayList<>();
        try (Cursor cursor = database().query("purchases", COLUMNS, selection, args(args), null, null, "id")) {
            while (cursor.moveToNext()) {
                purchases.add(new PurchaseEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4), cursor.getInt(5), cursor.getInt(6)));
            }
        }
        return purchases;
    }

    private List<ItemEntity> items(String selection, Object... args) {
        List<ItemEntity> items = new ArrayList<>();
        try (Cursor cursor = database().query("items", COLUMNS, selection, args(args), null, null, "id")) {
            while (cursor.moveToNext()) {
                items.add(new ItemEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4), cursor.getInt(5), cursor.getInt(6)));
            }
        }
        return items;
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The values as selection arguments; none gives null. */
    static String[] args(Object... values) {
        if (values.length == 0) {
            return null;
        }
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    /** "?, ?, ?" for that many values. */
    static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.toString();
    }
}
