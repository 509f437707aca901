package app;

import android.util.Log;
import app.eventbus.EventBus;
import app.evromex.CodedStatus;
import app.text.AppUtils;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Properties;
import java.util.Stack;

/**
 * Stack helpers of the diagnostics code: fill steps that push an indexed string and return the
 * next index, clock reads, property and format factories, hidden-string decoding and lifecycle
 * hooks that set a time mark read back by the stamp getters; also room-event posting and a
 * toString closer.
 */
public final class StackFiller {
    private static final String TAG = "StackFiller";
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private StackFiller() {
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

    public static void initialize() {
        mark("initialize");
    }

    public static void init() {
        mark("init");
    }

    public static void fill() {
        mark("fill");
    }

    public static void run() {
        mark("run");
    }

    public static void setup() {
        mark("setup");
    }

    public static void warmUp() {
        mark("warmUp");
    }

    public static void refresh() {
        mark("refresh");
    }

    public static void prime() {
        mark("prime");
    }

    public static void start() {
        mark("start");
    }

    public static void runTask() {
        mark("runTask");
    }

    public static void prepareStack() {
        mark("prepareStack");
    }

    public static void fillStack() {
        mark("fillStack");
    }

    public static void check() {
        mark("check");
    }

    public static void runSecondaryTask() {
        mark("runSecondaryTask");
    }

    public static void initFiller() {
        mark("initFiller");
    }

    public static void noOp() {
        mark("noOp");
    }

    public static void refill() {
        mark("refill");
    }

    public static void pad() {
        mark("pad");
    }

    public static void restart() {
        mark("restart");
    }

    public static void load() {
        mark("load");
    }

    public static void runDefaults() {
        mark("runDefaults");
    }

    public static void touch() {
        mark("touch");
    }

    /**
     * Lifecycle hook: returns the mark to the load time of this class and logs the call at debug
     * level.
     */
    public static void reset() {
        unmark("reset");
    }

    public static void clear() {
        unmark("clear");
    }

    public static void release() {
        unmark("release");
    }

    public static void clearBuffer() {
        unmark("clearBuffer");
    }

    public static void clearAll() {
        unmark("clearAll");
    }

    public static void resetFiller() {
        unmark("resetFiller");
    }

    public static void clearCache() {
        unmark("clearCache");
    }

    public static void finish() {
        unmark("finish");
    }

    public static void clearStack() {
        unmark("clearStack");
    }

    public static void clearHistory() {
        unmark("clearHistory");
    }

    public static void resetState() {
        unmark("resetState");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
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

    public static long getTime() {
        return now();
    }

    /** The mark: the time of the last mark-setting call, or the load time of this class. */
    public static long nextTime() {
        return markedAt;
    }

    public static long stamp() {
        return nextTime();
    }

    public static long referenceTime() {
        return nextTime();
    }

    public static long deadline() {
        return nextTime();
    }

    public static long nowStamp() {
        return nextTime();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String decodeText(String text) {
        return decode(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    public static String tagOf(String text) {
        return decode(text);
    }

    public static String resolveText(String text) {
        return decode(text);
    }

    public static String decodeTag(String text) {
        return decode(text);
    }

    public static String readName(String text) {
        return decode(text);
    }

    public static String convert(String text) {
        return decode(text);
    }

    public static String getTag(String text) {
        return decode(text);
    }

    public static String resolveKey(String text) {
        return decode(text);
    }

    public static String decodeString(String text) {
        return decode(text);
    }

    public static String create(String text) {
        return decode(text);
    }

    public static String tag(String text) {
        return decode(text);
    }

    public static String describe(String text) {
        return decode(text);
    }

    public static String transform(String text) {
        return decode(text);
    }

    public static String createStack(String text) {
        return decode(text);
    }

    public static String formatLabel(String text) {
        return decode(text);
    }

    public static String tagFor(String text) {
        return decode(text);
    }

    /**
     * Pushes the text followed by the value onto the stack and returns index + step, the caller's
     * next index.
     */
    public static int pushNext(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        stack.push(builder.append(noiseFree(text)).append(value).toString());
        return index + step;
    }

    public static int fill(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushAndAdvance(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int fillStack(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushIndexed(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushAndIncrement(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushItem(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushAndStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushEntry(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushNumbered(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushLabel(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushAndNext(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int push(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int fillStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int fillStackStep(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushStackItems(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushItems(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushString(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int appendAndPush(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int advance(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int appendToStack(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int step(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int fillCount(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    public static int pushRange(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return pushNext(text, builder, value, stack, index, step);
    }

    /** Current wall-clock time in milliseconds. The two strings are not read. */
    public static long readTimestamp(String key, String name) {
        return System.currentTimeMillis();
    }

    public static long readTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long resolveTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long parseTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long timestamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long lookupTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long getTimestamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long resolveTimestamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long timestampFor(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long toMillis(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long deadline(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long toTimestamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long readLong(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long parseTimestamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long timestampOf(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long parseMillis(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long fillLong(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long lookupLong(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long fetchTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long readStamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long startTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long getEpoch(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long resolveTimeMillis(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long unixNowSeconds(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long elapsed(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long readLongValue(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long parse(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long parseTimeMillis(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long elapsedTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long timeFor(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long stampOf(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long resolveLong(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long lastTime(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long fetchLong(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long fetchTimestamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long toLong(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long loadTimestamp(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long parseLong(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long startOf(String key, String name) {
        return readTimestamp(key, name);
    }

    public static long currentTime(String key, String name) {
        return readTimestamp(key, name);
    }

    /** A new empty property set. The two strings are not read. */
    public static Properties loadProperties(String key, String name) {
        return new Properties();
    }

    public static Properties createProperties(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties propertiesOf(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties buildProperties(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties load(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties readProperties(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties openProperties(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties newProperties(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties toProperties(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties create(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties fetchProperties(String key, String name) {
        return loadProperties(key, name);
    }

    public static Properties loadProps(String key, String name) {
        return loadProperties(key, name);
    }

    /** A new formatter with the default pattern and locale. The two strings are not read. */
    public static SimpleDateFormat createDateFormat(String key, String name) {
        return new SimpleDateFormat();
    }

    public static SimpleDateFormat createFormat(String key, String name) {
        return createDateFormat(key, name);
    }

    public static SimpleDateFormat openFormat(String key, String name) {
        return createDateFormat(key, name);
    }

    public static SimpleDateFormat build(String key, String name) {
        return createDateFormat(key, name);
    }

    public static SimpleDateFormat createFormatter(String key, String name) {
        return createDateFormat(key, name);
    }

    /** Prints the 3 x 4 product table, one row per line, each cell followed by a space. */
    public static void printDefaults() {
        for (int row = 1; row <= 3; row++) {
            for (int col = 1; col <= 4; col++) {
                System.out.print(row * col + " ");
            }
            System.out.println();
        }
    }

    /** Posts room event {@code code} with no payload on the app event bus. */
    public static void postRoomEvent(int code) {
        EventBus.postMessage(new CodedStatus(code, null));
    }

    /** Appends the list (or null), then the closing character, and returns the builder's text. */
    public static String appendListAndClose(StringBuilder builder, List<?> list, char close) {
        return builder.append(list).append(close).toString();
    }
}
