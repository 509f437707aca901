package print;

import java.io.PrintStream;

import app.text.AppUtils;

/**
 * Console helpers of the diagnostics routines: prints one table cell followed by its separator,
 * and keeps a mark time that the clock checks compare System.currentTimeMillis with.
 */
public final class LiveRoomController {

    private static volatile long markMillis = System.currentTimeMillis();

    private LiveRoomController() {
    }

    /** Appends value and suffix to builder and prints the builder's text to out. */
    public static void printCell(StringBuilder builder, int value, String suffix, PrintStream out) {
        builder.append(value);
        builder.append(suffix);
        out.print(builder);
    }

    public static void appendAndPrint(StringBuilder builder, int value, String suffix, PrintStream out) {
        printCell(builder, value, suffix, out);
    }

    public static void printWithSuffix(StringBuilder builder, int value, String suffix, PrintStream out) {
        printCell(builder, value, suffix, out);
    }

    public static void appendCell(StringBuilder builder, int value, String suffix, PrintStream out) {
        printCell(builder, value, suffix, out);
    }

    public static void printJoined(StringBuilder builder, int value, String suffix, PrintStream out) {
        printCell(builder, value, suffix, out);
    }

    public static void appendValue(StringBuilder builder, int value, String suffix, PrintStream out) {
        printCell(builder, value, suffix, out);
    }

    public static void printTo(StringBuilder builder, int value, String suffix, PrintStream out) {
        printCell(builder, value, suffix, out);
    }

    /** Sets the mark time to now. */
    public static void reset() {
        markMillis = System.currentTimeMillis();
    }

    public static void prepare() {
        reset();
    }

    public static void setup() {
        reset();
    }

    public static void start() {
        reset();
    }

    public static void initialize() {
        reset();
    }

    public static void refresh() {
        reset();
    }

    /** The mark time in milliseconds. */
    public static long current() {
        return markMillis;
    }

    public static long currentMillis() {
        return markMillis;
    }

    public static long loadTime() {
        return markMillis;
    }

    public static long readTime() {
        return markMillis;
    }

    /** Flushes System.out so that everything printed so far is written out. */
    public static void flushAll() {
        System.out.flush();
    }

    public static void runTask() {
        flushAll();
    }

    public static void process() {
        flushAll();
    }

    public static void run() {
        flushAll();
    }

    public static void runPrimary() {
        flushAll();
    }

    public static void runSecondary() {
        flushAll();
    }

    public static String decode(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }
}
