package app.util;

/** The log-line helper under the name the anchor record upload logs by: app.text.DecodedLog's appendAndLog. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the decoded label and the value, then writes the line as a debug line under tag. */
    public static void appendAndLog(String label, StringBuilder builder, Object value, String tag) {
        app.text.DecodedLog.appendAndLog(label, builder, value, tag);
    }
}
