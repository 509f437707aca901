package keys;

import analytics.params.FileStringUtils;

/** Key builder of the diagnostics routines: the decoded prefix followed by the index. */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String appendTranslatedInt(String encodedPrefix, StringBuilder builder, int value) {
        return FileStringUtils.appendTranslatedInt(encodedPrefix, builder, value);
    }
}
