package app.reporting;

import app.text.AppUtils;

/**
 * Both constants are computed once at class load, by the same call on the same input.
 */
public final class Defaults {
    public static final String EmptyString = AppUtils.stripNoiseChars("");
    public static final String EmptyText = AppUtils.stripNoiseChars("");

    /** EmptyString under the name the Kotlin domain services read. */
    public static final String emptyString = EmptyString;

    /** The test config source's data (GUESS: empty, the tree shows no sample config). */
    public static final String sampleValue = EmptyString;
}
