package builders;

import app.text.AppUtils;

/** Text helper: the builder's text with the value and the decoded suffix appended. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static String append(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(AppUtils.stripNoiseChars(suffix)).toString();
    }

    /** {@link #append} under the name the room loggers call. */
    public static String appendValueThenText(StringBuilder builder, Object value, String suffix) {
        return append(builder, value, suffix);
    }

    /** {@link #append} under the name the face-beauty init task calls. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return append(builder, value, suffix);
    }

    /**
     * Appends the decoded prefix, the value and the decoded suffix to the builder (the native pay
     * page's log and report lines).
     */
    public static StringBuilder appendParts(String prefix, StringBuilder builder, Object value, String suffix) {
        return builder.append(AppUtils.stripNoiseChars(prefix)).append(value).append(AppUtils.stripNoiseChars(suffix));
    }
}
