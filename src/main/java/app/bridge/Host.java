/*
 * A BaseHost built on the given context that adds nothing of its own.
 */
package app.bridge;

import android.content.Context;

public final class Host extends BaseHost {
    public Host(Context owner) {
        super(owner);
    }
}
