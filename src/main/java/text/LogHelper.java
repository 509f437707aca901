package text;

/** The log-line helper under the name the campaign reward dialog's removal logs by: app.text.ErrorLogger's appendAndLog. */
public final class LogHelper {
    private LogHelper() {
    }

    /** Appends the result to the line already begun and writes it under tag (logger: the app logger the caller holds). */
    public static void appendResultAndLog(StringBuilder builder, String result, Object logger, String tag) {
        app.text.ErrorLogger.appendAndLog(builder, result, tag);
    }
}
