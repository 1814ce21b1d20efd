/*
 * Builds a view intent with a market details URI naming the given package, which opens in
 * whichever installed app handles that scheme.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MarketIntents {
    /** Views packageName's entry in a store. */
    public static Intent create(Context context, String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}
