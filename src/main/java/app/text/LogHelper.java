package app.text;

/** The log-line helper under the name the user home load logs by: DecodedLog's appendAndLog. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the decoded label and the value, then writes the line as a debug line under tag. */
    public static void logValue(String label, StringBuilder builder, Object value, String tag) {
        DecodedLog.appendAndLog(label, builder, value, tag);
    }
}
