package clock;

import android.util.Log;
import app.text.AppUtils;

/**
 * Clock helpers of the diagnostics code: wall-clock reads, lifecycle hooks that set a time mark
 * read back by the stamp getters, label joining and hidden-string decoding.
 */
public final class ClockSource {
    private static final String TAG = "ClockSource";
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private ClockSource() {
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
    public static void tick() {
        mark("tick");
    }

    public static void sync() {
        mark("sync");
    }

    public static void refresh() {
        mark("refresh");
    }

    public static void initialize() {
        mark("initialize");
    }

    public static void prepare() {
        mark("prepare");
    }

    public static void init() {
        mark("init");
    }

    public static void run() {
        mark("run");
    }

    public static void start() {
        mark("start");
    }

    public static void update() {
        mark("update");
    }

    public static void readClock() {
        mark("readClock");
    }

    public static void sample() {
        mark("sample");
    }

    public static void boot() {
        mark("boot");
    }

    public static void dispatch() {
        mark("dispatch");
    }

    public static void poll() {
        mark("poll");
    }

    public static void ready() {
        mark("ready");
    }

    public static void syncClock() {
        mark("syncClock");
    }

    public static void startClock() {
        mark("startClock");
    }

    public static void advance() {
        mark("advance");
    }

    /**
     * Lifecycle hook: returns the mark to the load time of this class and logs the call at debug
     * level.
     */
    public static void reset() {
        unmark("reset");
    }

    public static void pause() {
        unmark("pause");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    /** Current wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return now();
    }

    public static long getClockMillis() {
        return now();
    }

    public static long readMillis() {
        return now();
    }

    public static long time() {
        return now();
    }

    public static long currentMillis() {
        return now();
    }

    public static long readTime() {
        return now();
    }

    public static long nowMillis() {
        return now();
    }

    public static long timestamp() {
        return now();
    }

    /** The mark: the time of the last mark-setting call, or the load time of this class. */
    public static long referenceTime() {
        return markedAt;
    }

    public static long thresholdTime() {
        return referenceTime();
    }

    public static long nextTime() {
        return referenceTime();
    }

    public static long readTimestamp() {
        return referenceTime();
    }

    public static long startTime() {
        return referenceTime();
    }

    public static long getReference() {
        return referenceTime();
    }

    public static long limitTime() {
        return referenceTime();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String label(String text) {
        return decode(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    public static String decodeTag(String text) {
        return decode(text);
    }

    public static String tag(String text) {
        return decode(text);
    }

    public static String timestamp(String text) {
        return decode(text);
    }

    public static String read(String text) {
        return decode(text);
    }

    public static String readValue(String text) {
        return decode(text);
    }

    public static String readName(String text) {
        return decode(text);
    }

    public static String sample(String text) {
        return decode(text);
    }

    public static String lookup(String text) {
        return decode(text);
    }

    public static String decodeLabel(String text) {
        return decode(text);
    }

    public static String readLabel(String text) {
        return decode(text);
    }

    public static String formatTag(String text) {
        return decode(text);
    }

    public static String readString(String text) {
        return decode(text);
    }

    public static String sourceOf(String text) {
        return decode(text);
    }

    public static String translate(String text) {
        return decode(text);
    }

    public static String describe(String text) {
        return decode(text);
    }

    public static String name(String text) {
        return decode(text);
    }

    public static String getLabel(String text) {
        return decode(text);
    }

    public static String readClock(String text) {
        return decode(text);
    }

    public static String getSource(String text) {
        return decode(text);
    }

    public static String tagOf(String text) {
        return decode(text);
    }

    public static String nowStamp(String text) {
        return decode(text);
    }

    public static String getName(String text) {
        return decode(text);
    }

    public static String resolveName(String text) {
        return decode(text);
    }

    public static String decodeText(String text) {
        return decode(text);
    }

    /** The decoded head followed by the tail. */
    public static String combine(String head, String tail) {
        return noiseFree(head) + tail;
    }

    public static String join(String head, String tail) {
        return combine(head, tail);
    }

    public static String merge(String head, String tail) {
        return combine(head, tail);
    }

    public static String readLabel(String head, String tail) {
        return combine(head, tail);
    }

    public static String resolve(String head, String tail) {
        return combine(head, tail);
    }

    public static String format(String head, String tail) {
        return combine(head, tail);
    }

    public static String formatLabel(String head, String tail) {
        return combine(head, tail);
    }

    public static String stamp(String head, String tail) {
        return combine(head, tail);
    }

    public static String readClock(String head, String tail) {
        return combine(head, tail);
    }

    public static String label(String head, String tail) {
        return combine(head, tail);
    }

    public static String read(String head, String tail) {
        return combine(head, tail);
    }

    public static String formatTime(String head, String tail) {
        return combine(head, tail);
    }

    public static String buildText(String head, String tail) {
        return combine(head, tail);
    }

    public static String clockLabel(String head, String tail) {
        return combine(head, tail);
    }

    public static String formatClock(String head, String tail) {
        return combine(head, tail);
    }

    /** Appends the value, then the closing character, and returns the builder's text. */
    public static String finishWithInt(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
