package collect;

import android.util.Log;
import app.text.AppUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Key and list helpers of the diagnostics code: key builders, fill steps that add an indexed
 * string and return the next index, list factories, hidden-string decoding and lifecycle hooks
 * that log each call.
 */
public final class KeyBuilder {
    private static final String TAG = "KeyBuilder";

    private KeyBuilder() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void prepare() {
        trace("prepare");
    }

    public static void initialize() {
        trace("initialize");
    }

    public static void warmUp() {
        trace("warmUp");
    }

    public static void process() {
        trace("process");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void release() {
        trace("release");
    }

    /** Flushes standard output. */
    public static void flushKeys() {
        System.out.flush();
    }

    /** Returns the text with its noise characters removed. */
    public static String decodeTag(String text) {
        return noiseFree(text);
    }

    public static String resolveText(String text) {
        return decodeTag(text);
    }

    /** Returns the prefix followed by the index, built in the given builder. */
    public static String buildKey(String prefix, StringBuilder builder, int index) {
        return builder.append(noiseFree(prefix)).append(index).toString();
    }

    public static String build(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String keyName(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    /**
     * Adds the text followed by the value to the list and returns index + step, the caller's next
     * index.
     */
    public static int addAndAdvance(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        list.add(builder.append(noiseFree(text)).append(value).toString());
        return index + step;
    }

    public static int fillList(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addAndStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int appendIndexed(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int appendAndAdvance(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addIndexed(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int appendStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addLabelAndStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addAndIncrement(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    /** The decoded head followed by the tail. */
    public static Object build(String head, String tail) {
        return noiseFree(head) + tail;
    }

    /** A new empty list. The two strings are not read. */
    public static <T> ArrayList<T> newList(String key, String name) {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> createList(String key, String name) {
        return newList(key, name);
    }

    public static <T> ArrayList<T> buildList(String key, String name) {
        return newList(key, name);
    }
}
