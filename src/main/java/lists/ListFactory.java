package lists;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's listOf for Java callers: a fixed-size list view of the elements. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
