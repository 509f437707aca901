/*
 * Gathers static helpers for checking, copying, transforming, searching and printing collections.
 * The mapping methods all run through mapInto with a different output collection, and the join and
 * string methods build on one core join. Callbacks go through the ValueTransform interface, and a
 * null answer from a keep, remove or match callback counts as false.
 */
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Null-safe collection helpers: a null collection counts as empty. In map, convert, mapToList,
 * mapToSet and groupBy, skipNull drops null items and null results.
 */
public final class CollectionUtils {

    /** A function from an item to a value. */
    public interface ValueTransform<T, R> {
        R transform(T item);
    }

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * Null and empty count as equal to each other. Otherwise items are compared pairwise in
     * iteration order with Objects.equals, so [1, 2] and [2, 1] differ.
     */
    public static <T> boolean isEqual(Collection<T> a, Collection<T> b) {
        if (isEmpty(a) || isEmpty(b)) {
            return isEmpty(a) == isEmpty(b);
        }
        if (a.size() != b.size()) {
            return false;
        }
        Iterator<T> ia = a.iterator();
        Iterator<T> ib = b.iterator();
        // ib cannot run out first because both sizes matched above.
        while (ia.hasNext()) {
            if (!Objects.equals(ia.next(), ib.next())) {
                return false;
            }
        }
        return true;
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        // Copies into a new ArrayList, so the result can grow, unlike Arrays.asList alone; a null
        // array gives an empty list.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>(1);
        // A null item is kept, giving a one-element list that holds null.
        list.add(item);
        return list;
    }

    public static <T> void forEach(Collection<T> collection, Consumer<? super T> action) {
        if (collection != null) {
            // action must be non-null whenever the collection is non-null; a null collection skips
            // it entirely.
            for (T item : collection) {
                action.accept(item);
            }
        }
    }

    public static <T, R> ArrayList<R> map(Collection<T> collection, ValueTransform<? super T, ? extends R> transform) {
        return mapInto(collection, false, transform, new ArrayList<>());
    }

    /**
     * Same as map: nulls are never skipped.
     */
    public static <T, R> ArrayList<R> transform(Collection<T> collection, ValueTransform<? super T, ? extends R> transform) {
        return mapInto(collection, false, transform, new ArrayList<>());
    }

    public static <T, R> List<R> convert(Collection<T> collection, boolean skipNull, ValueTransform<? super T, ? extends R> transform) {
        return mapInto(collection, skipNull, transform, new ArrayList<>());
    }

    public static <T, R> List<R> mapToList(Collection<T> collection, boolean skipNull, ValueTransform<? super T, ? extends R> transform) {
        return mapInto(collection, skipNull, transform, new ArrayList<>());
    }

    public static <T, R> Set<R> mapToSet(Collection<T> collection, boolean skipNull, ValueTransform<? super T, ? extends R> transform) {
        // The LinkedHashSet keeps first-seen order and drops repeats, so results a, b, a give a,
        // b.
        return mapInto(collection, skipNull, transform, new LinkedHashSet<>());
    }

    /** Items grouped by key, keys in first-seen order. */
    public static <T, K> Map<K, List<T>> groupBy(Collection<T> collection, boolean skipNull, ValueTransform<? super T, ? extends K> key) {
        Map<K, List<T>> groups = new LinkedHashMap<>();
        if (collection != null) {
            for (T item : collection) {
                if (item == null && skipNull) {
                    continue;
                }
                // With skipNull false, a null item reaches key and a null key becomes its own
                // group.
                K k = key.transform(item);
                if (k == null && skipNull) {
                    continue;
                }
                // computeIfAbsent creates the list on a key's first item, and later items with an
                // equal key join it.
                groups.computeIfAbsent(k, x -> new ArrayList<>()).add(item);
            }
        }
        return groups;
    }

    /** The items for which keep answers true. */
    public static <T> List<T> filter(Collection<T> collection, ValueTransform<? super T, Boolean> keep) {
        List<T> result = new ArrayList<>();
        if (collection != null) {
            for (T item : collection) {
                // Boolean.TRUE.equals treats a null answer as false instead of throwing on
                // unboxing.
                if (Boolean.TRUE.equals(keep.transform(item))) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** Removes the items for which remove answers true; how many were removed. */
    public static <T> int removeIf(Collection<T> collection, ValueTransform<? super T, Boolean> remove) {
        int count = 0;
        if (collection != null) {
            for (Iterator<T> it = collection.iterator(); it.hasNext(); ) {
                if (Boolean.TRUE.equals(remove.transform(it.next()))) {
                    // Removes through the iterator, so the collection must support iterator
                    // removal.
                    it.remove();
                    count++;
                }
            }
        }
        return count;
    }

    public static <T> T findFirst(Collection<T> collection, ValueTransform<? super T, Boolean> match) {
        if (collection != null) {
            for (T item : collection) {
                if (Boolean.TRUE.equals(match.transform(item))) {
                    return item;
                }
            }
        }
        // Null both when nothing matches and when the matching item is itself null.
        return null;
    }

    public static <T> void sort(List<T> list, Comparator<? super T> comparator) {
        // Lists of 0 or 1 items are left alone, and the comparator is not called for them.
        if (list != null && list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    /** The index of the greatest item, -1 for an empty list. */
    public static <T> int indexOfMax(List<T> list, Comparator<? super T> comparator) {
        int best = -1;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Strict > keeps the earliest of equal maxima: [3, 5, 5] gives 1.
                if (best < 0 || comparator.compare(list.get(i), list.get(best)) > 0) {
                    best = i;
                }
            }
        }
        return best;
    }

    public static <T> String join(Collection<T> collection, String separator, ValueTransform<? super T, ?> transform) {
        StringBuilder builder = new StringBuilder();
        if (collection != null) {
            for (T item : collection) {
                // The separator goes in only once the text is non-empty, so leading items that
                // print as empty get none: "", "a" with "," gives "a".
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                // Without a transform the item itself is appended, so null prints as "null".
                builder.append(transform == null ? item : transform.transform(item));
            }
        }
        return builder.toString();
    }

    /** The items' texts joined by the separator, between prefix and suffix. */
    public static <T> String join(Collection<T> collection, String separator, String prefix, String suffix,
            ValueTransform<? super T, ?> transform) {
        // Prefix and suffix are added even for a null or empty collection, giving for example
        // "[]".
        return prefix + join(collection, separator, transform) + suffix;
    }

    public static <T> String join(Collection<T> collection, String separator) {
        return join(collection, separator, null);
    }

    public static <T> String join(Collection<T> collection) {
        // The default separator is a bare comma, unlike toString's comma and space.
        return join(collection, ",", null);
    }

    /** The collection as text: its size and items. */
    public static String describe(Collection<?> collection) {
        // The item part comes from the collection's own toString.
        return collection == null ? "null" : "size=" + collection.size() + " " + collection;
    }

    /**
     * Despite the name, this returns text; it differs from the three-argument convert by taking
     * only the collection.
     */
    public static String convert(Collection<?> collection) {
        return toString(collection);
    }

    public static String toLogString(Collection<?> collection) {
        return describe(collection);
    }

    public static String toString(Collection<?> collection) {
        // Items a and b give "[a, b]"; a null item prints as "null".
        return collection == null ? "null" : "[" + join(collection, ", ") + "]";
    }

    private static <T, R, C extends Collection<R>> C mapInto(Collection<T> collection, boolean skipNull,
                                                            ValueTransform<? super T, ? extends R> transform, C out) {
        if (collection != null) {
            for (T item : collection) {
                // Null items are dropped before transform runs, so with skipNull true the
                // transform never sees null.
                if (item == null && skipNull) {
                    continue;
                }
                R value = transform.transform(item);
                // map and transform pass false here, so their outputs keep null results one for
                // one with the input.
                if (value == null && skipNull) {
                    continue;
                }
                out.add(value);
            }
        }
        return out;
    }
}
