package app.bridge;

import android.content.Context;

/** What the suggestion items share: the application context they are opened from. */
public final class ItemContext {
    public final Context context;

    public ItemContext(Context context) {
        this.context = context;
    }
}
