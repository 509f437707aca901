package app.labels;

import app.text.StringDecoder.AppUtils;

public final class Labels {
    /**
     * Static and mutable, so every reader shares one value.
     */
    public static String label = AppUtils.stripNoiseChars("");
}
