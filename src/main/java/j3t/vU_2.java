/*
 * Returns a new list of the iterable's elements, leaving out every occurrence of any value in
 * elements; neither input changes.
 */
package j3t;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's minus under a short name. */
public final class vU_2 {
    private vU_2() {
    }

    public static <T> List<T> fA(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }
}
