package app.bridge;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection size helper under the name these files use. */
public final class IterableSizes {
    private IterableSizes() {
    }

    /** The size of a collection, else the given default. */
    public static int sizeOr(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
