package app.bridge;

import android.app.Activity;

/** What the home screen hands to the profiles sheet: itself and its tile store. */
public final class ProfilesHost {

    public final Activity activity;

    public final TileFactory tileStore;

    public ProfilesHost(Activity activity, TileFactory tileStore) {
        this.activity = activity;
        this.tileStore = tileStore;
    }
}
