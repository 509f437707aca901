package textutil;

import kotlin.text.StringsKt;

/**
 * The Kotlin text functions under the holder name its callers import (the language search, the
 * gift gallery, the intimacy request's uid): each hands on to the Kotlin function.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The text as a Long, or null when it is not a number. */
    public static Long parse(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
