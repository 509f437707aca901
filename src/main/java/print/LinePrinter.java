package print;

import app.text.AppUtils;
import java.io.PrintStream;

/**
 * Console table helper of the diagnostics code: table cells on standard output.
 */
public final class LinePrinter {
    private LinePrinter() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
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
