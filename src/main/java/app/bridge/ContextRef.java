package app.bridge;

import android.content.Context;

import java.lang.ref.WeakReference;

/** A panel's context, held weakly. */
public final class ContextRef extends WeakReference<Context> {
    public ContextRef(Context context) {
        super(context);
    }
}
