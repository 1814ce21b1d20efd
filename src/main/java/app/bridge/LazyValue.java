package app.bridge;

import kotlin.Lazy;

/** A value made on first use, as Kotlin's lazy. */
public final class LazyValue {

    public final Lazy<?> lazy;

    public LazyValue(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
