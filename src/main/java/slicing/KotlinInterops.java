package slicing;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** Kotlin's String.slice(IntRange) under the name the video stats reporter trims its lists by. */
public final class KotlinInterops {
    private KotlinInterops() {
    }

    /** The characters of text at the range's indices (StringsKt.slice). */
    public static String slice(String text, IntRange range) {
        return StringsKt.slice(text, range);
    }
}
