package builders;

import app.text.AppUtils;

/**
 * Builder helper: the decoded prefix, the value and the decoded suffix, appended in turn.
 */
public final class TripleAppender {
    private TripleAppender() {
    }

    public static StringBuilder appendTriple(String encodedPrefix, StringBuilder builder, Object value, String encodedSuffix) {
        return builder.append(AppUtils.stripNoiseChars(encodedPrefix)).append(value).append(AppUtils.stripNoiseChars(encodedSuffix));
    }
}
