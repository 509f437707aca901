package app.strings;

import kotlin.text.StringsKt;

/** The Kotlin blank check under the holder name the activation callback imports. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** True for text of whitespace only (the caller checks null first). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
