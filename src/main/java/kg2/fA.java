package kg2;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges.RangesKt under its short name: sR and n7 are random(range, random) with the
 * random first, rI is until, nY is coerceIn (nw its float form, which the circular progress view
 * clamps by) and oF is coerceAtMost.
 */
public final class fA {
    private fA() {
    }

    public static int sR(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }

    public static long n7(Random random, LongRange range) {
        return RangesKt.random(range, random);
    }

    public static IntRange rI(int from, int until) {
        return RangesKt.until(from, until);
    }

    public static int nY(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float nw(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float oF(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
