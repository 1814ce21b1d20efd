package app.bridge;

import android.content.Context;

/** Opens web links: the same as {@link Browser#openUrl}. */
public final class LinkOpener {

    public static void open(Context context, String url) {
        Browser.openUrl(context, url);
    }
}
