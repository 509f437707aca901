package app.filter3;

import app.text.StringDecoder;

public final class LogFlags {
    public static final int UNSET;
    public static boolean debugEnabled;

    static {
        StringDecoder.stripNoiseChars("");
        StringDecoder.stripNoiseChars("");
        UNSET = -1;
    }
}
