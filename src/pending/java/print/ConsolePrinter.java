package print;

import app.text.AppUtils;
import java.io.PrintStream;

/**
 * Console table helper of the diagnostics code: table cells on standard output.
 * Also hidden-string decoding, clock reads and a time mark set by the lifecycle calls, as its
 * callers use them.
 */
public final class ConsolePrinter {
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private ConsolePrinter() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** Sets the mark to the current time. */
    public static void prepare() {
        markedAt = System.currentTimeMillis();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void release() {
        markedAt = LOADED_AT;
    }

    /** Returns the text with its noise characters removed. */
    public static String label(String text) {
        return noiseFree(text);
    }

    /**
     * Appends the value and the separator to the builder and prints the builder's text without a
     * line break.
     */
    public static void printValue(StringBuilder builder, int value, String separator,
            PrintStream out) {
        out.print(builder.append(value).append(noiseFree(separator)).toString());
    }

    public static void printCell(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printValue(builder, value, separator, out);
    }
}
