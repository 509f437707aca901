package print;

import android.util.Log;
import app.text.AppUtils;
import java.io.PrintStream;

/**
 * Console helpers of the diagnostics code: table cells, headers and rules on standard output,
 * toString field appenders, hidden-string decoding and lifecycle hooks.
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

    private static void mark(String call) {
        markedAt = System.currentTimeMillis();
        Log.d(TAG, call);
    }

    private static void unmark(String call) {
        markedAt = LOADED_AT;
        Log.d(TAG, call);
    }

    /** Lifecycle hook: sets the mark to the current time and logs the call at debug level. */
    public static void prepare() {
        mark("prepare");
    }

    public static void init() {
        mark("init");
    }

    public static void initialize() {
        mark("initialize");
    }

    public static void run() {
        mark("run");
    }

    public static void refresh() {
        mark("refresh");
    }

    public static void begin() {
        mark("begin");
    }

    public static void warmUp() {
        mark("warmUp");
    }

    public static void start() {
        mark("start");
    }

    public static void initPrinter() {
        mark("initPrinter");
    }

    public static void setup() {
        mark("setup");
    }

    public static void execute() {
        mark("execute");
    }

    public static void refreshPrinter() {
        mark("refreshPrinter");
    }

    public static void check() {
        mark("check");
    }

    public static void runTask() {
        mark("runTask");
    }

    public static void setUp() {
        mark("setUp");
    }

    public static void tick() {
        mark("tick");
    }

    public static void showStatus() {
        mark("showStatus");
    }

    public static void open() {
        mark("open");
    }

    public static void load() {
        mark("load");
    }

    /**
     * Lifecycle hook: returns the mark to the load time of this class and logs the call at debug
     * level.
     */
    public static void reset() {
        unmark("reset");
    }

    public static void release() {
        unmark("release");
    }

    public static void finish() {
        unmark("finish");
    }

    public static void clear() {
        unmark("clear");
    }

    public static void resetPrinter() {
        unmark("resetPrinter");
    }

    public static void close() {
        unmark("close");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    public static void flushLong() {
        flush();
    }

    public static void flushRows() {
        flush();
    }

    /** Current wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long timestamp() {
        return now();
    }

    public static long currentTime() {
        return now();
    }

    public static long currentMillis() {
        return now();
    }

    public static long getTime() {
        return now();
    }

    public static long readTime() {
        return now();
    }

    public static long nowMillis() {
        return now();
    }

    public static long readClock() {
        return now();
    }

    public static long getClockMillis() {
        return now();
    }

    /** The mark: the time of the last mark-setting call, or the load time of this class. */
    public static long lastTimestamp() {
        return markedAt;
    }

    public static long getDeadline() {
        return lastTimestamp();
    }

    public static long currentStamp() {
        return lastTimestamp();
    }

    public static long timeMarker() {
        return lastTimestamp();
    }

    public static long nextTick() {
        return lastTimestamp();
    }

    public static long lastStamp() {
        return lastTimestamp();
    }

    public static long targetTime() {
        return lastTimestamp();
    }

    public static long loadStamp() {
        return lastTimestamp();
    }

    public static long baseTime() {
        return lastTimestamp();
    }

    public static long referenceTime() {
        return lastTimestamp();
    }

    public static long nowStamp() {
        return lastTimestamp();
    }

    public static long readTimestamp() {
        return lastTimestamp();
    }

    public static long startTime() {
        return lastTimestamp();
    }

    public static long deadline() {
        return lastTimestamp();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String label(String text) {
        return decode(text);
    }

    public static String lookup(String text) {
        return decode(text);
    }

    public static String convert(String text) {
        return decode(text);
    }

    public static String resolveText(String text) {
        return decode(text);
    }

    public static String tag(String text) {
        return decode(text);
    }

    public static String resolveTag(String text) {
        return decode(text);
    }

    public static String describe(String text) {
        return decode(text);
    }

    public static String transform(String text) {
        return decode(text);
    }

    public static String tagOf(String text) {
        return decode(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    public static String decodeTag(String text) {
        return decode(text);
    }

    public static String getLabel(String text) {
        return decode(text);
    }

    public static String labelFor(String text) {
        return decode(text);
    }

    public static String decodeLabel(String text) {
        return decode(text);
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

    public static void printNewapersw(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void appendAndPrint(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void appendValue(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void printElement(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void print(StringBuilder builder, int value, String separator, PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void appendCell(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void appendElement(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void printTo(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void printWithSuffix(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void printItem(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void formatInt(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    public static void printWithSeparator(StringBuilder builder, int value, String separator,
            PrintStream out) {
        printCell(builder, value, separator, out);
    }

    /** Prints the 3 x 4 product table, one row per line, each cell followed by a space. */
    public static void printGrid() {
        for (int row = 1; row <= 3; row++) {
            for (int col = 1; col <= 4; col++) {
                printCell(new StringBuilder(), row * col, " ", System.out);
            }
            System.out.println();
        }
    }

    public static void print() {
        printGrid();
    }

    public static void printAll() {
        printGrid();
    }

    public static void printTable() {
        printGrid();
    }

    /** Prints the column numbers 1 to 4 of the product table as a header row. */
    public static void printHeader() {
        for (int col = 1; col <= 4; col++) {
            printCell(new StringBuilder(), col, " ", System.out);
        }
        System.out.println();
    }

    public static void header() {
        printHeader();
    }

    /** Prints an empty line. */
    public static void printFooter() {
        System.out.println();
    }

    public static void footer() {
        printFooter();
    }

    public static void printEmpty() {
        printFooter();
    }

    /** Prints a rule line as wide as a row of the product table. */
    public static void divider() {
        System.out.println("---------");
    }

    /** Prints the running sums of the odd numbers 1 to 9: 1, 4, 9, 16, 25. */
    public static void printSums() {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /** Appends the value, then the decoded label of the next field; used by toString builders. */
    public static StringBuilder appendString(StringBuilder builder, Object value,
            String nextLabel) {
        return builder.append(value).append(noiseFree(nextLabel));
    }

    public static StringBuilder appendInteger(StringBuilder builder, Object value,
            String nextLabel) {
        return appendString(builder, value, nextLabel);
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String nextLabel) {
        return appendString(builder, value, nextLabel);
    }

    /**
     * The phone number for a hint: the nation code, a space, then the number with all but its
     * first three and last two characters replaced by '*'. Numbers of five characters or fewer
     * are shown whole.
     */
    public static String mask(String nationCode, String phone) {
        StringBuilder builder = new StringBuilder();
        if (nationCode != null && !nationCode.isEmpty()) {
            builder.append(nationCode).append(' ');
        }
        if (phone == null) {
            return builder.toString();
        }
        int length = phone.length();
        for (int i = 0; i < length; i++) {
            boolean shown = length <= 5 || i < 3 || i >= length - 2;
            builder.append(shown ? phone.charAt(i) : '*');
        }
        return builder.toString();
    }
}
