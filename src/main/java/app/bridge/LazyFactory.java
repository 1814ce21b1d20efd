package app.bridge;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Makes lazy values, as Kotlin's lazy(mode, initializer). */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** The mode is the ordinal of Kotlin's LazyThreadSafetyMode (1: PUBLICATION). */
    public static LazyValue create(int mode, Initializer<?> initializer) {
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer::provide));
    }
}
