package app.bridge;

import android.content.Context;

import java.lang.ref.WeakReference;

/** A weak reference to a panel's context, so a binding does not keep the context alive. */
public final class ContextRef extends WeakReference<Context> {

    public ContextRef(Context context) {
        super(context);
    }
}
