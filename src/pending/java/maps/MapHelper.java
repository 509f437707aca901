package maps;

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
    public static void init() {
        markedAt = System.currentTimeMillis();
    }

    public static void build() {
        init();
    }

    public static void run() {
        init();
    }

    public static void runTask() {
        init();
    }

    public static void initialize() {
        init();
    }

    public static void warmUp() {
        init();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void reset() {
        markedAt = LOADED_AT;
    }

    public static void clear() {
        reset();
    }

    /** Current wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    /** Puts key -> value into the map and returns index + step, the caller's next index. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int putAndAdvance(int index, Map map, String key, int value, int step) {
        map.put(key, value);
        return index + step;
    }

    @SuppressWarnings("rawtypes")
    public static int fillMap(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putAndIncrement(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int fill(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int makedataListMap_parts(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    /** A new empty stack. */
    public static <T> Stack<T> createStack() {
        return new Stack<>();
    }
}
