package Trace2;

/**
 * text.TextHelper under the package-qualified name the video stats reporter, the web-load
 * report, the login callback, the balance and task-status logs and the room reporter build their
 * log lines and params by.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** The decoded key, the value, then the decoded tag (text.TextHelper.appendEncodedPair). */
    public static void appendEncodedPair(String key, StringBuilder sb, String value, String tag) {
        text.TextHelper.appendEncodedPair(key, sb, value, tag);
    }

    /** The decoded key and the flag, then logs the line under tag (text.TextHelper.appendBooleanEncoded). */
    public static void appendBooleanEncoded(String key, StringBuilder sb, boolean value, String tag) {
        text.TextHelper.appendBooleanEncoded(key, sb, value, tag);
    }

    /** The decoded key and the number, then logs the line under tag (text.TextHelper.appendIntEncoded). */
    public static void appendIntEncoded(String key, StringBuilder sb, int value, String tag) {
        text.TextHelper.appendIntEncoded(key, sb, value, tag);
    }

    /** appendIntEncoded under the name the live-call end screen logs its fragment commit id by. */
    public static void appendAndLog(String key, StringBuilder sb, int value, String tag) {
        text.TextHelper.appendIntEncoded(key, sb, value, tag);
    }

    /** Puts n under key and returns the decoded next key (text.TextHelper.putIntAndEncode). */
    public static String putIntAndEncode(int n, app.analytics.EventLogger eventLogger, String key, String value) {
        return text.TextHelper.putIntAndEncode(n, eventLogger, key, value);
    }
}
