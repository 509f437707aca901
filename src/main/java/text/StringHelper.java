package text;

import java.nio.charset.Charset;

import app.util.AppUtils;

/**
 * Text helpers under the name their callers import; they hand on to app.util.AppUtils and
 * strings.StringUtils.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** UTF-8, or the platform charset where UTF-8 is not supported. */
    public static Charset getUtf8Charset() {
        return AppUtils.getUtf8Charset();
    }

    /** Whether text is null, empty or only blanks. */
    public static boolean isNullOrBlank(CharSequence text) {
        return strings.StringUtils.isNullOrBlank(text);
    }
}
