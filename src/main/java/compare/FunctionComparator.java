/*
 * Adapts a two-argument function into a Comparator: compare invokes it on both operands and
 * returns the int value of the Number it yields.
 */
package compare;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final Function2 function;

    public FunctionComparator(Comparisons.CompareFunction function2) {
        this.function = function2;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A result that is not a Number throws ClassCastException here.
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
