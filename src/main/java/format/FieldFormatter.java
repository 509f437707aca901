package format;

import java.io.PrintStream;
import java.util.Map;

import app.text.AppUtils;
import app.util3.AppLogger;

/**
 * Appends a value to a builder and hands the result on: printed, logged, or used as a map key.
 * Only the parameters named encoded go through {@link AppUtils#stripNoiseChars(String)}.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    /** Appends value and separator to the builder and prints the builder's contents, no newline. */
    public static void appendAndPrint(StringBuilder builder, Object value, String separator, PrintStream out) {
        builder.append(value);
        builder.append(separator);
        out.print(builder.toString());
    }

    public static void printValue(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void printWithSuffix(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void print(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void printJoined(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void appendValue(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void printElement(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void printCell(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void formatField(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void printField(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void appendField(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    public static void printEntry(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    /**
     * Maps key to the layout id and returns the next key decoded; the DataBinderMapperImpl tables
     * nest these calls so each result becomes the key of the call around it.
     */
    public static String putThenDecode(int layoutId, Map<? super String, ? super Integer> map, String key, String encodedNextKey) {
        map.put(key, layoutId);
        return AppUtils.stripNoiseChars(encodedNextKey);
    }

    public static String putLayoutId(int layoutId, Map<? super String, ? super Integer> map, String key, String encodedNextKey) {
        return putThenDecode(layoutId, map, key, encodedNextKey);
    }

    /** The four parts joined as given. */
    public static String format(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** The three parts joined as given. */
    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the value and writes the builder's contents as a debug line under tag. */
    public static void appendAndLogDebug(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        AppLogger.INSTANCE.d(tag, builder.toString());
    }

    /** {@link #appendAndLogDebug} under the name the RTC handler's join log calls. */
    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        appendAndLogDebug(builder, value, tag);
    }

    public static void logValue(StringBuilder builder, Object value, String tag) {
        appendAndLogDebug(builder, value, tag);
    }

    /** {@link #appendAndLogDebug} under the names the call screens and the IM start-up log call. */
    public static void write(StringBuilder builder, Object value, String tag) {
        appendAndLogDebug(builder, value, tag);
    }

    public static void writeBoolean(StringBuilder builder, boolean value, String tag) {
        appendAndLogDebug(builder, value, tag);
    }
}
