package data;

import android.util.Log;
import app.text.AppUtils;
import java.util.Map;
import java.util.Stack;

/**
 * Map helpers of the diagnostics code: fill steps that put key -> value and return the next index,
 * stack factories, clock reads, hidden-string decoding and lifecycle hooks that set a time mark
 * read back by the stamp getters.
 */
public final class MapHelper {
    private static final String TAG = "MapHelper";
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private MapHelper() {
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

    public static void refresh() {
        mark("refresh");
    }

    public static void initialize() {
        mark("initialize");
    }

    public static void init() {
        mark("init");
    }

    public static void run() {
        mark("run");
    }

    public static void sync() {
        mark("sync");
    }

    public static void runTask() {
        mark("runTask");
    }

    public static void warmUp() {
        mark("warmUp");
    }

    public static void setUp() {
        mark("setUp");
    }

    public static void load() {
        mark("load");
    }

    public static void execute() {
        mark("execute");
    }

    public static void setup() {
        mark("setup");
    }

    public static void tick() {
        mark("tick");
    }

    public static void initMap() {
        mark("initMap");
    }

    public static void syncMap() {
        mark("syncMap");
    }

    public static void runTasks() {
        mark("runTasks");
    }

    public static void sample() {
        mark("sample");
    }

    public static void check() {
        mark("check");
    }

    public static void prepareMap() {
        mark("prepareMap");
    }

    public static void runCheck() {
        mark("runCheck");
    }

    public static void runSecondaryCheck() {
        mark("runSecondaryCheck");
    }

    public static void populate() {
        mark("populate");
    }

    public static void logBoolean() {
        mark("logBoolean");
    }

    public static void prepareArray() {
        mark("prepareArray");
    }

    public static void update() {
        mark("update");
    }

    public static void syncState() {
        mark("syncState");
    }

    public static void refreshCache() {
        mark("refreshCache");
    }

    public static void initLibrary() {
        mark("initLibrary");
    }

    public static void start() {
        mark("start");
    }

    public static void runSync() {
        mark("runSync");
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

    public static void clearMap() {
        unmark("clearMap");
    }

    public static void cleanup() {
        unmark("cleanup");
    }

    public static void clearState() {
        unmark("clearState");
    }

    public static void clearAll() {
        unmark("clearAll");
    }

    public static void resetMap() {
        unmark("resetMap");
    }

    public static void stop() {
        unmark("stop");
    }

    public static void pause() {
        unmark("pause");
    }

    public static void clearCache() {
        unmark("clearCache");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    public static void flushEntries() {
        flush();
    }

    /** Current wall-clock time in milliseconds. */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return timestamp();
    }

    public static long readTime() {
        return timestamp();
    }

    public static long currentTime() {
        return timestamp();
    }

    public static long currentMillis() {
        return timestamp();
    }

    public static long nowMillis() {
        return timestamp();
    }

    /** The mark: the time of the last mark-setting call, or the load time of this class. */
    public static long referenceTime() {
        return markedAt;
    }

    public static long baseTime() {
        return referenceTime();
    }

    public static long getDeadline() {
        return referenceTime();
    }

    public static long thresholdTime() {
        return referenceTime();
    }

    public static long lastTimestamp() {
        return referenceTime();
    }

    public static long currentStamp() {
        return referenceTime();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String lookup(String text) {
        return decode(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    public static String decodeTag(String text) {
        return decode(text);
    }

    public static String convert(String text) {
        return decode(text);
    }

    public static String readTag(String text) {
        return decode(text);
    }

    public static String decodeString(String text) {
        return decode(text);
    }

    public static String resolveText(String text) {
        return decode(text);
    }

    public static String lookupTag(String text) {
        return decode(text);
    }

    public static String label(String text) {
        return decode(text);
    }

    public static String lookupValue(String text) {
        return decode(text);
    }

    public static String format(String text) {
        return decode(text);
    }

    public static String create(String text) {
        return decode(text);
    }

    /** Puts key -> value into the map and returns index + step, the caller's next index. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int putAndAdvance(int index, Map map, String key, int value, int step) {
        map.put(key, value);
        return index + step;
    }

    @SuppressWarnings("rawtypes")
    public static int putNext(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int fillMap(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putEntry(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int fill(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putAndStep(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putAndIncrement(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int advance(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putAndNext(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putNumbered(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putIndexed(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int step(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putItem(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int advanceMap(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int put(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int addEntry(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putMapped(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int advanceMapKey(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int advanceIndex(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    /** A new empty stack. */
    public static <T> Stack<T> newStack() {
        return new Stack<>();
    }

    public static <T> Stack<T> createStack() {
        return newStack();
    }

    public static <T> Stack<T> emptyStack() {
        return newStack();
    }
}
