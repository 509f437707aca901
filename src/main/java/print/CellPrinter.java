package print;

import android.util.Log;
import app.text.AppUtils;
import java.io.PrintStream;

/**
 * Console table helper of the diagnostics code: table cells on standard output. Also hidden-string
 * decoding, clock reads and lifecycle hooks that log each call, as its callers use them.
 */
public final class CellPrinter {
    private static final String TAG = "CellPrinter";

    private CellPrinter() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void init() {
        trace("init");
    }

    public static void start() {
        trace("start");
    }

    public static void prepare() {
        trace("prepare");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    /**
     * Appends the value and the separator to the builder and prints the builder's text without a
     * line break.
     */
    public static void printCell(StringBuilder builder, int value, String separator,
            PrintStream out) {
        out.print(builder.append(value).append(noiseFree(separator)).toString());
    }

    public static void printValue(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }
}
