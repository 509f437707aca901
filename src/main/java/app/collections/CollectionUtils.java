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

    /** The items as a new mutable list, in order, as Kotlin's arrayListOf (the debug dialog's rows, the game tabs). */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> newArrayListOf(T... items) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(items));
    }
}
