package collections;

import kotlin.collections.ArraysKt;

/** Array checks on Kotlin's array functions, under the name the download helpers call. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
