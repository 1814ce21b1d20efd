package app.bridge;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection size helper that the clear dialog calls. */
public final class IterableSizes {
    public static int sizeOr(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
