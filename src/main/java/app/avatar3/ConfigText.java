package app.avatar3;

import app.text.StringDecoder;

/**
 * Holds a shared, mutable text value.
 */
public final class ConfigText {

    /**
     * Public and non-final, so any class may replace it at any time.
     */
    public static String text = StringDecoder.stripNoiseChars("");
}
