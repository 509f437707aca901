package output;

import java.io.PrintStream;

/**
 * Prints one cell of a grid: the value followed by the separator, without a line break; and joins
 * a url with its query.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static void appendAndPrint(StringBuilder builder, Object value, String separator, PrintStream out) {
        builder.append(value);
        builder.append(separator);
        out.print(builder.toString());
    }

    /** Same as appendAndPrint. */
    public static void printJoined(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    /** Same as appendAndPrint. */
    public static void printCell(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    /** Same as appendAndPrint. */
    public static void printValue(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    /** Same as appendAndPrint. */
    public static void printWithSeparator(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    /** Same as appendAndPrint. */
    public static void printWithSuffix(StringBuilder builder, Object value, String separator, PrintStream out) {
        appendAndPrint(builder, value, separator, out);
    }

    /** The three texts joined: a url, the connector ("?" or "&") and the query. */
    public static String appendParam(String url, String connector, String query) {
        return url + connector + query;
    }
}
