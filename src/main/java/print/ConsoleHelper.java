package print;

import app.text.AppUtils;
import java.io.PrintStream;

/**
 * Console table helper of the diagnostics code: table cells on standard output. Also hidden-string
 * decoding, clock reads and a time mark set by the lifecycle calls, as its callers use them.
 */
public final class ConsoleHelper {
    private ConsoleHelper() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** Current wall-clock time in milliseconds. */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Appends the value and the separator to the builder and prints the builder's text without a
     * line break.
     */
    public static void printCell(StringBuilder builder, int value, String separator,
            PrintStream out) {
        out.print(builder.append(value).append(noiseFree(separator)).toString());
    }
}
