package compare;

import kotlin.jvm.functions.Function2;

/** Comparison functions, as FunctionComparator adapts them to a Comparator. */
public final class Comparisons {
    private Comparisons() {
    }

    /** A two-argument comparison giving a Number (negative, zero or positive). */
    public interface CompareFunction extends Function2<Object, Object, Object> {
    }
}
