package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Array checks on Kotlin's array functions, under the name the download helpers call. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** {@link #contains} under the name the permission dialogs call. */
    public static <T> boolean arrayContains(T[] array, T element) {
        return contains(array, element);
    }

    /** The array as a fixed-size list backed by it. */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** The int at [index], or null when the array is null or the index is outside it. */
    public static Integer getIntAt(int index, int[] array) {
        return array == null ? null : ArraysKt.getOrNull(array, index);
    }

    /**
     * The elements joined as Kotlin's joinToString does; each bit of defaultsMask (1 separator,
     * 2 prefix, 4 postfix) takes that part's default (", ", "", "").
     */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int defaultsMask) {
        return ArraysKt.joinToString(array,
                (defaultsMask & 1) != 0 ? ", " : separator,
                (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }
}
