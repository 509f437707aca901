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
}
