package output;

import java.io.PrintStream;

/** Prints one cell of a grid: the value followed by the separator, without a line break. */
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
}
