package app.collections;

import java.util.List;

/** List helpers under the names the room pages call them by. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The items as a read-only list, in order (an empty array gives the empty list), as Kotlin's listOf. */
    public static <T> List<T> listOfOrEmpty(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
