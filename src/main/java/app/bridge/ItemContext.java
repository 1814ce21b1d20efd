package app.bridge;

import android.content.Context;

/** The context suggestion items are opened from. */
public final class ItemContext {
    public final Context context;

    public ItemContext(Context context) {
        this.context = context;
    }
}
