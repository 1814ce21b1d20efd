package app.bridge;

import android.content.Context;

import dralalio.launcher.data.LauncherDatabase;

/** The app's database, with its purchase and item DAOs. */
public final class PurchaseStore {
    public final LauncherDatabase database;

    public PurchaseStore(Context context) {
        this.database = new LauncherDatabase(context);
    }
}
