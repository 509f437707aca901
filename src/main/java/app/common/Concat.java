package app.common;

import app.text.AppUtils;

/** Builder appends under the name the engine detector builds its dump path by. */
public final class Concat {
    private Concat() {
    }

    /** Appends the value, then the decoded separator (a hidden string), and gives the builder back. */
    public static StringBuilder appendPair(StringBuilder builder, Object value, String separator) {
        return builder.append(value).append(AppUtils.stripNoiseChars(separator));
    }
}
