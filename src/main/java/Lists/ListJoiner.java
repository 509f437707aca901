package Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** List helpers the app calls from Java and Kotlin (kotlin.collections under one name). */
public final class ListJoiner {
    private ListJoiner() {
    }

    /** A snapshot copy, safe to iterate while the source changes. */
    public static <T> List<T> wrap(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The element at index; throws when the index is outside the list. */
    public static <T> T elementAt(int index, List<? extends T> list) {
        return list.get(index);
    }

    /** The last element; throws on an empty list. */
    public static <T> T getLast(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The first element; throws on an empty list. */
    public static <T> T firstItem(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The largest number in the list, or null when it holds none. */
    public static Double peak(List<?> values) {
        Double max = null;
        for (Object value : values) {
            if (value instanceof Number) {
                double d = ((Number) value).doubleValue();
                if (max == null || d > max) {
                    max = d;
                }
            }
        }
        return max;
    }

    /** The average of the numbers in the list; NaN when it holds none. */
    public static double mean(List<?> values) {
        double sum = 0;
        int count = 0;
        for (Object value : values) {
            if (value instanceof Number) {
                sum += ((Number) value).doubleValue();
                count++;
            }
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    /**
     * The items joined with separator between prefix and postfix, each through transform when one
     * is given. mask is the defaults mask of the call and is not needed here.
     */
    public static <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /** Same as getOrNull. */
    public static <T> T getItem(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** Same as getOrNull. */
    public static <T> T itemAtOrNull(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /**
     * Appends value to builder, adds the builder's text to entries and returns separator (a
     * toString that collects "name=value" entries).
     */
    public static String appendEntry(Object value, StringBuilder builder, List<String> entries, String separator) {
        builder.append(value);
        entries.add(builder.toString());
        return separator;
    }

    /**
     * The numbers as an int array, in order (kotlin's toIntArray): the date picker helper's display
     * types, which the picker's params hold as an int[].
     */
    public static int[] toBitmask(Collection<? extends Number> flags) {
        int[] values = new int[flags.size()];
        int i = 0;
        for (Number flag : flags) {
            values[i++] = flag.intValue();
        }
        return values;
    }

    /** Same as firstItem. */
    public static <T> T first(List<? extends T> list) {
        return firstItem(list);
    }

    /** Same as getOrNull. */
    public static <T> T getAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** The first n elements (all of them when there are fewer). */
    public static <T> List<T> take(int n, Iterable<? extends T> items) {
        return CollectionsKt.take(items, n);
    }

    /** Same as getOrNull. */
    public static <T> T get(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** Same as getOrNull. */
    public static <T> T valueAt(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** A snapshot copy of the items, or null for null. */
    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return items == null ? null : new ArrayList<>(items);
    }

    /** The items as a list sorted by comparator (a stable sort). */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** The items as a new list. */
    public static <T> List<T> joinItems(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** The last element, or null for an empty list. */
    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** The last number as a double; throws on an empty list. */
    public static double lastValue(List<? extends Number> values) {
        return CollectionsKt.last(values).doubleValue();
    }

    /** Same as appendEntry. */
    public static String appendFieldSeparated(Object value, StringBuilder builder, List<String> entries, String separator) {
        return appendEntry(value, builder, entries, separator);
    }

    /** The ints in order, as an array (Kotlin's toIntArray; the gradient bitmap helper's colors). */
    public static int[] toIntArray(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    /** A new list of the items with element appended (Kotlin's Collection.plus(element)); the image
     * request's transformations get the large-bitmap limit last this way. */
    public static <T> ArrayList<T> nonNullList(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }
}
