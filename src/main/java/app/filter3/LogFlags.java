package app.filter3;

import app.text.StringDecoder;

public final class LogFlags {
    public static final int UNSET;
    public static boolean debugEnabled;

    /** The debug flag under the name the web and live screens read it by. */
    public static boolean isDebug() {
        return debugEnabled;
    }

    static {
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        UNSET = -1;
    }
}
