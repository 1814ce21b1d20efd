/*
 * Opens the app's SQLite file at schema version 1 and, when the file is first created, makes the
 * tables for profiles and their layout entries, two purchase tables of the same shape, and
 * records. Each PurchaseDaoImpl field gets this helper and the name of one of those two purchase
 * tables.
 */
package dralalio.launcher.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.bridge.PurchaseDaoImpl;

/**
 * The app's own SQLite database. Each store opens its own helper over the same file; onCreate
 * makes every table the stores use.
 */
public class LauncherDatabase extends SQLiteOpenHelper {

    public static final String NAME = "launcher.db";

    public final PurchaseDaoImpl purchaseDao = new PurchaseDaoImpl(this, "purchases");
    public final PurchaseDaoImpl itemDao = new PurchaseDaoImpl(this, "items");

    public LauncherDatabase(Context context) {
        // SQLiteOpenHelper runs onCreate only when the file has no stored version yet, and it runs
        // onUpgrade only when this number is above the stored one.
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // profiles
        db.execSQL("CREATE TABLE profiles (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, sort_order INTEGER,"
            + " created INTEGER, last_used INTEGER)");
        db.execSQL("CREATE TABLE layout_entries (range_start INTEGER, range_end INTEGER, layout TEXT,"
            + " position INTEGER, id INTEGER, size INTEGER)");
        // purchases
        for (String table : new String[] {"purchases", "items"}) {
            // The loop gives purchases and items the same columns, and these table names must
            // match the names passed to the two DAO fields.
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, sku TEXT, purchase_token TEXT,"
                + " time INTEGER, expiry_time INTEGER, state INTEGER, value INTEGER)");
        }
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY, name TEXT, key TEXT, parameter TEXT,"
            + " created_at INTEGER, position INTEGER, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
