package dralalio.launcher.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own SQLite database. Each store opens its own helper over the same file; onCreate
 * makes every table the stores use.
 */
public class LauncherDatabase extends SQLiteOpenHelper {

    public static final String NAME = "launcher.db";

    /** The purchase and item DAOs over this helper. */
    public final app.bridge.PurchaseDaoImpl purchaseDao = new app.bridge.PurchaseDaoImpl(this, "purchases");
    public final app.bridge.PurchaseDaoImpl itemDao = new app.bridge.PurchaseDaoImpl(this, "items");

    public LauncherDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // profiles
        db.execSQL("CREATE TABLE profiles (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
            + " sort_order INTEGER NOT NULL, created INTEGER NOT NULL, last_used INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE layout_entries (range_start INTEGER NOT NULL, range_end INTEGER NOT NULL,"
            + " layout TEXT, position INTEGER NOT NULL, id INTEGER NOT NULL, size INTEGER NOT NULL)");
        // purchases
        for (String table : new String[] {"purchases", "items"}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY, sku TEXT, purchase_token TEXT,"
                + " time INTEGER NOT NULL, expiry_time INTEGER NOT NULL, state INTEGER NOT NULL, value INTEGER NOT NULL)");
        }
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, key TEXT, parameter TEXT,"
            + " created_at INTEGER NOT NULL, position INTEGER NOT NULL, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
