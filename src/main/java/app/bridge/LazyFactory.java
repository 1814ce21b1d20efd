package app.bridge;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer); the mode is LazyThreadSafetyMode's ordinal. */
public final class LazyFactory {
    public static LazyValue create(int mode, Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer));
    }
}
