package data;

import android.util.Log;
import app.text.AppUtils;
import java.util.Map;
import java.util.Stack;

/**
 * Task hooks of the diagnostics code: map fill steps that put key -> value and return the next
 * index, a stack factory, clock reads, hidden-string decoding and lifecycle hooks that set a time
 * mark read back by the stamp getters.
 */
public final class LegacyTasks {
    private static final String TAG = "LegacyTasks";
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private LegacyTasks() {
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
    public static void runPending() {
        mark("runPending");
    }

    public static void run() {
        mark("run");
    }

    public static void prepare() {
        mark("prepare");
    }

    public static void execute() {
        mark("execute");
    }

    public static void runLegacy() {
        mark("runLegacy");
    }

    public static void initialize() {
        mark("initialize");
    }

    public static void start() {
        mark("start");
    }

    public static void runSecondaryTask() {
        mark("runSecondaryTask");
    }

    public static void runAll() {
        mark("runAll");
    }

    public static void sync() {
        mark("sync");
    }

    public static void warmUp() {
        mark("warmUp");
    }

    public static void runTask() {
        mark("runTask");
    }

    public static void runTasks() {
        mark("runTasks");
    }

    public static void runPrimary() {
        mark("runPrimary");
    }

    public static void runSecondary() {
        mark("runSecondary");
    }

    public static void refresh() {
        mark("refresh");
    }

    public static void runNetTask() {
        mark("runNetTask");
    }

    public static void startTask() {
        mark("startTask");
    }

    public static void runQueue() {
        mark("runQueue");
    }

    public static void prepareTasks() {
        mark("prepareTasks");
    }

    public static void startTasks() {
        mark("startTasks");
    }

    public static void init() {
        mark("init");
    }

    public static void runPrimaryTask() {
        mark("runPrimaryTask");
    }

    public static void begin() {
        mark("begin");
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

    public static void resetTasks() {
        unmark("resetTasks");
    }

    public static void finish() {
        unmark("finish");
    }

    /** The mark: the time of the last mark-setting call, or the load time of this class. */
    public static long deadline() {
        return markedAt;
    }

    public static long getDeadline() {
        return deadline();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    public static String resolveText(String text) {
        return decode(text);
    }

    public static String lookupKey(String text) {
        return decode(text);
    }

    public static String run(String text) {
        return decode(text);
    }

    public static String lookup(String text) {
        return decode(text);
    }

    public static String decodeTag(String text) {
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
    public static int putAndStep(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int step(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putIndexed(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putAndNext(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    @SuppressWarnings("rawtypes")
    public static int putStep(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    /** A new empty stack. */
    public static <T> Stack<T> loadStack() {
        return new Stack<>();
    }
}
