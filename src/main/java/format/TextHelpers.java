package format;

import analytics.params.FileStringUtils;

/** The hidden-prefix-and-int append under the holder name the time formatting imports. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** See FileStringUtils.appendTranslatedInt: the decoded prefix, then the value. */
    public static String appendTranslatedInt(String encodedPrefix, StringBuilder builder, int value) {
        return FileStringUtils.appendTranslatedInt(encodedPrefix, builder, value);
    }
}
