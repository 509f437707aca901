package helpers;

/**
 * FormatHelper.logKey under the class name the common push handler names its extra by (Java can't
 * alias an import): logs the decoded message and returns the decoded value.
 */
public final class LogKeyHelper {
    private LogKeyHelper() {
    }

    public static String logAndDecode(String message, Object logger, String tag, String value) {
        return analytics.params.FormatHelper.logKey(message, logger, tag, value);
    }
}
