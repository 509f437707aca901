/*
 * Sorts Pair2 entries by their first element cast to Long, using Kotlin's compareValues, which
 * puts a null before any value.
 */
package app.backup.domain;

import common.Pair2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class LongPairComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Long) ((Pair2) a).getFirst(), (Long) ((Pair2) b).getFirst());
    }
}
