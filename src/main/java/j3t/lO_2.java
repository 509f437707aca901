package j3t;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt under its short name: Me is getOrNull (index first), ZI
 * toList, Q7 joinToString, aap toByteArray, Vj plus, W6 sumOfLong, Iu contains, Vw sortedWith, I5
 * firstOrNull (a guess from its one caller, which compares an app link's first path segment), Nn
 * first and R1 last (the image url formatter's smallest and largest listed widths).
 */
public final class lO_2 {
    private lO_2() {
    }

    public static <T> T Me(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> T I5(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> ZI(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * The last argument marks the defaulted arguments: bit 1 the separator (", "), bit 2 the
     * prefix, bit 4 the postfix, bit 32 the transform.
     */
    public static <T> String Q7(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
                                CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(iterable,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static byte[] aap(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** The elements of first followed by those of second. */
    public static <T> ArrayList<T> Vj(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static long W6(Iterable<Long> values) {
        return CollectionsKt.sumOfLong(values);
    }

    public static <T> List<T> Vw(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> boolean Iu(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * The elements as a collection (the same object when it is one, else a list of them), as the
     * call history passes the rows it removes to removeAll.
     */
    public static <T> Collection<T> aeB(Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return (Collection<T>) iterable;
        }
        return CollectionsKt.toList(iterable);
    }

    public static <T> T Nn(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T R1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
