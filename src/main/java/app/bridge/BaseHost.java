package app.bridge;

import android.content.Context;

/** Something shown for an owner, the context its actions start from. */
public abstract class BaseHost {
    public final Context owner;

    protected BaseHost(Context owner) {
        this.owner = owner;
    }
}
