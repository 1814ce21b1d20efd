package app.bridge;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers that the clear dialog calls. */
public final class CollectionUtils {
    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The items, in order, without those among the others. */
    public static <T> List<T> subtract(Iterable<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.minus(items, others);
    }
}
