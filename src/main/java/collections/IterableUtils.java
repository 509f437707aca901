package collections;

import kotlin.collections.CollectionsKt;

/** Collection sizes on Kotlin's collection functions, under the name the list builders call. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a collection, else 10: the capacity Kotlin's map and collect start lists with. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
