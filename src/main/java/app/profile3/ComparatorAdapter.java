package app.profile3;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a Function2 to Comparator, using its Number result as the compare value.
 */
public final class ComparatorAdapter implements Comparator {
    public final Function2 comparator;

    public ComparatorAdapter(MenuItemComparison comparator) {
        this.comparator = comparator;
    }

    /** Any two-argument function with a Number result, the form the floating video view sorts its listeners by. */
    public ComparatorAdapter(Function2 comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) comparator.invoke(obj, obj2)).intValue();
    }
}
