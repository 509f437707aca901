package mathutil;

/** Number helpers of the duration code. */
public final class MathUtil {
    /** The largest duration in milliseconds a packed duration holds (Long.MAX_VALUE / 2). */
    private static final long MAX_MILLIS = Long.MAX_VALUE / 2;

    private MathUtil() {
    }

    /** Limits millis to the range a duration holds: -MAX_MILLIS..MAX_MILLIS. */
    public static long clampMillis(long millis) {
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }

    /** Kotlin's coerceIn: value limited to min..max (the live events' sampling and the blur use it). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The same for doubles (the clamped easing mapping uses it). */
    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The point fraction of the way from start to end (the eased range's mapping uses it). */
    public static double lerp(double fraction, double start, double end) {
        return start + (end - start) * fraction;
    }
}
