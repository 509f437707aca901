package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under another name; the index comes first here. */
public final class Lists {
    private Lists() {
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** The first element, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** The last element; throws NoSuchElementException when there is none. */
    public static <T> T last(Iterable<? extends T> items) {
        return CollectionsKt.last(items);
    }

    /** The size of a collection, or 10 for any other iterable (a capacity to presize a list with). */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    /** The same as {@link #collectionSizeOrDefault}. */
    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    /** A new ArrayList holding the elements in order. */
    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /**
     * The elements' texts joined by separator, between prefix and postfix; transform, when given,
     * makes each element's text. A null prefix, postfix or transform, or one whose bit is set in
     * defaults (bit 1 prefix, bit 2 postfix, bit 5 transform, as Kotlin's joinToString numbers its
     * parameters), takes Kotlin's default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Function1 transform, int defaults) {
        CharSequence start = (defaults & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence end = (defaults & 4) != 0 || postfix == null ? "" : postfix;
        Function1 each = (defaults & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(items, separator, start, end, -1, "...", each);
    }

    /**
     * Kotlin's joinToString in its defaults form (kotlin's own joinToString$default is synthetic,
     * which javac can't call), as the profile tag submit step (app.main2.TagsSubmitTask) calls it:
     * each parameter whose bit is set in defaults (bit 0 separator, 1 prefix, 2 postfix, 3 limit,
     * 4 truncated, 5 transform) takes Kotlin's default; the trailing marker is not read.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString$default(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                              CharSequence postfix, int limit, CharSequence truncated,
                                              Function1 transform, int defaults, Object marker) {
        return CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                (defaults & 8) != 0 ? -1 : limit,
                (defaults & 16) != 0 ? "..." : truncated,
                (defaults & 32) != 0 ? null : transform);
    }
}
