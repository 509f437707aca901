/*
 * Adapts a two-argument Kotlin function into a raw Java Comparator, using the function's numeric
 * result as the comparison value.
 */
package app.gift.streamer;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final Function2 comparator;

    @Override
    public final int compare(Object a, Object b) {
        // The function must return a Number; only its int value is used as the ordering.
        return ((Number)comparator.invoke(a, b)).intValue();
    }

    public ComparatorAdapter(Function2 comparator) {
        this.comparator = comparator;
    }
}
