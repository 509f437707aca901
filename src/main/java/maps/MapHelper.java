package maps;

import android.util.Log;
import app.text.AppUtils;
import java.util.Map;
import java.util.Stack;

/**
 * Map helpers of the diagnostics code: fill steps that put key -> value and return the next index,
 * stack factories, clock reads, hidden-string decoding and lifecycle hooks that log each call.
 */
public final class MapHelper {
    private static final String TAG = "MapHelper";

    private MapHelper() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void init() {
        trace("init");
    }

    public static void build() {
        trace("build");
    }

    public static void run() {
        trace("run");
    }

    public static void runTask() {
        trace("runTask");
    }

    public static void initialize() {
        trace("initialize");
    }

    public static void warmUp() {
        trace("warmUp");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void clear() {
        trace("clear");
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
