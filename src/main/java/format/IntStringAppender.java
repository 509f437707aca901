package format;

import analytics.params.FileStringUtils;

/** The RTC network-type log line under the name it imports: see {@link FileStringUtils#appendTranslatedIntAndString}. */
public final class IntStringAppender {
    private IntStringAppender() {
    }

    /** Decoded prefix, the number, the decoded separator, then text; returns the builder's text. */
    public static String appendTranslatedIntAndString(String encodedPrefix, StringBuilder builder, int value, String encodedSeparator, String text) {
        return FileStringUtils.appendTranslatedIntAndString(encodedPrefix, builder, value, encodedSeparator, text);
    }
}
