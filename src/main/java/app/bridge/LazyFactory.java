package app.bridge;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** Kotlin's lazy(mode, initializer); the mode is LazyThreadSafetyMode's ordinal. */
public final class LazyFactory {
    public static LazyValue create(int mode, Initializer<?> initializer) {
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer::provide));
    }
}
