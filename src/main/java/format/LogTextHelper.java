package format;

import numberformat.IntPairFormatter;

/**
 * Log-line helpers under the name the RTC event handler (app.rtc.RtcEventHandler) and its method
 * coroutine (app.rtc.MethodInvokeCoroutine) import, each handing on to the tree's own: two
 * labelled numbers appended to the builder (numberformat.IntPairFormatter.format), and an error
 * line of the builder's text, the decoded label and the cause (logging.LogHelper.logException).
 */
public final class LogTextHelper {
    private LogTextHelper() {
    }

    public static String appendTwoIntsTranslated(String label, StringBuilder builder, int first, String nextLabel, int second) {
        return IntPairFormatter.format(label, builder, first, nextLabel, second);
    }

    public static void logException(String encodedLabel, StringBuilder builder, Object error, Object logger, String tag) {
        logging.LogHelper.logException(encodedLabel, builder, error, logger, tag);
    }
}
