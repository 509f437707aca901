package data;

import app.text.AppUtils;
import java.util.Map;
import java.util.Stack;

/**
 * Task hooks of the diagnostics code: map fill steps that put key -> value and return the next
 * index, a stack factory, clock reads, hidden-string decoding and a time mark set by the lifecycle
 * calls.
 */
public final class LegacyTasks {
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

    /** Sets the mark to the current time. */
    public static void runPending() {
        markedAt = System.currentTimeMillis();
    }

    public static void run() {
        runPending();
    }

    public static void prepare() {
        runPending();
    }

    public static void execute() {
        runPending();
    }

    public static void runLegacy() {
        runPending();
    }

    public static void initialize() {
        runPending();
    }

    public static void start() {
        runPending();
    }

    public static void runSecondaryTask() {
        runPending();
    }

    public static void runAll() {
        runPending();
    }

    public static void sync() {
        runPending();
    }

    public static void warmUp() {
        runPending();
    }

    public static void runTask() {
        runPending();
    }

    public static void runTasks() {
        runPending();
    }

    public static void runPrimary() {
        runPending();
    }

    public static void runSecondary() {
        runPending();
    }

    public static void refresh() {
        runPending();
    }

    public static void runNetTask() {
        runPending();
    }

    public static void startTask() {
        runPending();
    }

    public static void runQueue() {
        runPending();
    }

    public static void prepareTasks() {
        runPending();
    }

    public static void startTasks() {
        runPending();
    }

    public static void init() {
        runPending();
    }

    public static void runPrimaryTask() {
        runPending();
    }

    public static void begin() {
        runPending();
    }

    /** Returns the mark to the time this class was loaded. */
    public static void reset() {
        markedAt = LOADED_AT;
    }

    public static void release() {
        reset();
    }

    public static void resetTasks() {
        reset();
    }

    public static void finish() {
        reset();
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
