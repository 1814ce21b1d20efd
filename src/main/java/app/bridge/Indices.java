package app.bridge;

import kotlin.collections.CollectionsKt;

/** Index checks of Kotlin's indexed loops. */
public final class Indices {
    /** Throws ArithmeticException: an index went past Integer.MAX_VALUE. */
    public static void throwOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
