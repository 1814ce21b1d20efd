package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Intents that open an app's entry in a store. */
public final class MarketIntents {
    private MarketIntents() {
    }

    /** The market: entry of packageName, with this app as the referrer. */
    public static Intent create(Context context, String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.getPackageName()));
    }
}
