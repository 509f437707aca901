package j3t;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its short name, for the two calls that can't name the
 * real member: Vj is plus typed as the ArrayList the DNS resolver keeps it as, aeB the internal
 * convertToListIfNotCollection.
 */
public final class lO_2 {
    private lO_2() {
    }

    /** The elements of first followed by those of second. */
    public static <T> ArrayList<T> Vj(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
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
}
