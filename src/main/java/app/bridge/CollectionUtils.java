package app.bridge;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the names these files use. */
public final class CollectionUtils {
    /** The size of a collection, else the default. */
    public static int capacityOf(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The items, in order, without those among the others. */
    public static <T> List<T> subtract(Iterable<? extends T> items, Iterable<? extends T> others) {
        return CollectionsKt.minus(items, others);
    }
}
