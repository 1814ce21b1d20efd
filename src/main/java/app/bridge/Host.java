package app.bridge;

import android.content.Context;

/** A host that handlers such as {@link GestureHelpHandler} receive. */
public final class Host extends BaseHost {

    public Host(Context owner) {
        super(owner);
    }
}
