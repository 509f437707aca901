package app.format;

import java.io.PrintStream;
import java.util.List;

import app.text.AppUtils;

/**
 * Appends values to builders and hands the result on. Plain parts are used as given; only the
 * parameters named encoded go through {@link AppUtils#stripNoiseChars(String)}.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static void appendAndPrint(StringBuilder builder, Object value, String separator, PrintStream out) {
        format.FieldFormatter.appendAndPrint(builder, value, separator, out);
    }

    public static void printAppended(StringBuilder builder, Object value, String separator, PrintStream out) {
        format.FieldFormatter.appendAndPrint(builder, value, separator, out);
    }

    public static String withNumber(String prefix, int number) {
        return prefix + number;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }

    /** Appends the value and writes the builder's contents as a debug line under tag. */
    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        format.FieldFormatter.appendAndLogDebug(builder, value, tag);
    }

    public static void appendField(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void appendValueAndLog(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    /**
     * Appends the value to the builder, adds the builder's contents to parts and returns the
     * decoded separator for joining them.
     */
    public static String appendField(Object value, StringBuilder builder, List<String> parts, String encodedSeparator) {
        builder.append(value);
        parts.add(builder.toString());
        return AppUtils.stripNoiseChars(encodedSeparator);
    }
}
