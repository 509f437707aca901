package app.concat;

import app.text.AppUtils;

/** The decoded label, the value, then the decoded suffix, appended to the builder; returns its contents. */
public final class LongConcat {
    private LongConcat() {
    }

    public static String append(String encodedLabel, StringBuilder builder, long value, String encodedSuffix) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(value);
        builder.append(AppUtils.stripNoiseChars(encodedSuffix));
        return builder.toString();
    }
}
