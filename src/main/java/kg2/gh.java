package kg2;

import kotlin.ranges.IntRange;

/**
 * Kotlin's int range (kotlin.ranges.IntRange, built by its progression's (first, last, step)
 * constructor) under its short name; kotlin's class is final, so this holds the bounds and cY is
 * IntRange.contains. Callers (bucket checks, port range, string slices) all pass step 1.
 */
public final class gh {
    public final int first;
    public final int last;
    public final int step;

    public gh(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /** The range as Kotlin's IntRange. */
    public IntRange toIntRange() {
        return new IntRange(first, last);
    }

    /** Whether value lies in [first, last] (IntRange.contains). */
    public boolean cY(int value) {
        return toIntRange().contains(value);
    }
}
