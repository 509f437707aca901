package strings;

import app.text.AppUtils;

/**
 * Log messages joined in a builder, under the name the parameter validation (security.ValidationUtils)
 * builds its failure line by: the decoded prefix, the value, the decoded suffix.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String build(String encodedPrefix, StringBuilder builder, String value, String encodedSuffix) {
        builder.append(AppUtils.stripNoiseChars(encodedPrefix));
        builder.append(value);
        builder.append(AppUtils.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }

    /** {@link #build} with no suffix: the form the force-update screen (app.update.ForceUpdateActivity) builds its version text by. */
    public static String build(String encodedPrefix, StringBuilder builder, String value) {
        return build(encodedPrefix, builder, value, "");
    }

    /** The two texts joined (the task row's "name 2/5" progress text). */
    public static String join(String first, String second) {
        return first + second;
    }

    /**
     * The decoded prefix, the class and the decoded suffix (app.text.MessageFormatter.format), the
     * form the notifier config builds its missing-implementation message by.
     */
    public static String appendClass(String encodedPrefix, StringBuilder builder, Class<?> type, String encodedSuffix) {
        return app.text.MessageFormatter.format(encodedPrefix, builder, type, encodedSuffix);
    }
}
