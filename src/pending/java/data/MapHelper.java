package data;

import app.text.AppUtils;
import java.util.Map;
import java.util.Stack;

/**
 * Map helpers of the diagnostics code: fill steps that put key -> value and return the next
 * index, stack factories, clock reads, hidden-string decoding and a time mark set by the lifecycle
 * calls.
 */
public final class MapHelper {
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

    /** Sets the mark to the current time. */
    public static void prepare() {
        markedAt = System.currentTimeMillis();
    }

    public static void refresh() {
        prepare();
    }

    public static void initialize() {
        prepare();
    }

    public static void init() {
        prepare();
    }

    public static void run() {
        prepare();
    }

    public static void sync() {
        prepare();
    }

    public static void runTask() {
        prepare();
    }

    public static void warmUp() {
        prepare();
    }

    public static void setUp() {
        prepare();
    }

    public static void load() {
        prepare();
    }

    public static void execute() {
        prepare();
    }

    public static void setup() {
        prepare();
    }

    public static void tick() {
        prepare();
    }

    public static void initMap() {
        prepare();
    }

    public static void syncMap() {
        prepare();
    }

    public static void runTasks() {
        prepare();
    }

    public static void sample() {
        prepare();
    }

    public static void check() {
        prepare();
    }

    public static void prepareMap() {
        prepare();
    }

    public static void runCheck() {
        prepare();
    }

    public static void runSecondaryCheck() {
        prepare();
    }

    public static void populate() {
        prepare();
    }

    public static void logBoolean() {
        prepare();
    }

    public static void prepareArray() {
        prepare();
    }

    public static void update() {
        prepare();
    }

    public static void syncState() {
        prepare();
    }

    public static void refreshCache() {
        prepare();
    }

    public static void initLibrary() {
        prepare();
    }

    public static void start() {
        prepare();
    }

    public static void runSync() {
        prepare();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void reset() {
        markedAt = LOADED_AT;
    }

    public static void clear() {
        reset();
    }

    public static void release() {
        reset();
    }

    public static void clearMap() {
        reset();
    }

    public static void cleanup() {
        reset();
    }

    public static void clearState() {
        reset();
    }

    public static void clearAll() {
        reset();
    }

    public static void resetMap() {
        reset();
    }

    public static void stop() {
        reset();
    }

    public static void pause() {
        reset();
    }

    public static void clearCache() {
        reset();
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
