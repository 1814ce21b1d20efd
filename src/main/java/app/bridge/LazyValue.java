package app.bridge;

import kotlin.Lazy;

/** A value made on first use, as Kotlin's lazy. */
public final class LazyValue implements Lazy<Object> {

    public final Lazy<Object> lazy;

    public LazyValue(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
