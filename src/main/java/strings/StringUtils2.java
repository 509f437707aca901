package strings;

import kotlin.text.StringsKt;

/** Kotlin's String.take under the name the phone number input calls. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The first count characters of text (all of it when shorter). */
    public static String limitTo(int count, String text) {
        return StringsKt.take(text, count);
    }
}
