package joiner;

import app.text.AppUtils;

/** Joins two key parts with a separator (decoded, as the callers pass it hidden). */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String join(String separator, String first, String second) {
        return first + AppUtils.Companion.stripNoiseChars(separator) + second;
    }
}
