package printing;

import android.util.Log;
import app.text.AppUtils;
import java.io.PrintStream;

/**
 * Console table helpers of the diagnostics code: cells on standard output, hidden-string decoding
 * and lifecycle hooks.
 */
public final class MatrixPrinter {
    private static final String TAG = "MatrixPrinter";
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private MatrixPrinter() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void unmark(String call) {
        markedAt = LOADED_AT;
        Log.d(TAG, call);
    }

    /**
     * Lifecycle hook: returns the mark to the load time of this class and logs the call at debug
     * level.
     */
    public static void clear() {
        unmark("clear");
    }

    public static void reset() {
        unmark("reset");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    /** Current wall-clock time in milliseconds. */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return timestamp();
    }

    /** The mark: the time of the last mark-setting call, or the load time of this class. */
    public static long referenceTime() {
        return markedAt;
    }

    /** Returns the text with its noise characters removed. */
    public static String label(String text) {
        return noiseFree(text);
    }

    public static String prefixOf(String text) {
        return label(text);
    }

    /**
     * Appends the value and the separator to the builder and prints the builder's text without a
     * line break.
     */
    public static void printCell(StringBuilder builder, int value, String separator,
            PrintStream out) {
        out.print(builder.append(value).append(noiseFree(separator)).toString());
    }

    public static void printAppended(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void print(StringBuilder builder, int value, String separator, PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void printValue(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void printElement(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    /** Prints the 3 x 4 product table, one row per line, each cell followed by a space. */
    public static void printDefault() {
        for (int row = 1; row <= 3; row++) {
            for (int col = 1; col <= 4; col++) {
                printCell(new StringBuilder(), row * col, " ", System.out);
            }
            System.out.println();
        }
    }
}
