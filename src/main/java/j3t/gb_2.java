/*
 * Sorts the given mutable list in place by the comparator through Kotlin's sortWith, so nothing is
 * returned.
 */
package j3t;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's sortWith under a short name. */
public final class gb_2 {
    private gb_2() {
    }

    public static <T> void AH(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
