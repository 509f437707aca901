package lists;

import android.util.Log;
import app.text.AppUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the diagnostics code: fill steps that add an indexed string and return the next
 * index, key builders, list factories, hidden-string decoding and lifecycle hooks that log each
 * call.
 */
public final class ListFiller {
    private static final String TAG = "ListFiller";

    private ListFiller() {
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

    public static void initialize() {
        trace("initialize");
    }

    public static void refresh() {
        trace("refresh");
    }

    public static void initList() {
        trace("initList");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void clear() {
        trace("clear");
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String prepare(String text) {
        return decode(text);
    }

    public static String wrap(String text) {
        return decode(text);
    }

    /** Returns the prefix followed by the index, built in the given builder. */
    public static String buildKey(String prefix, StringBuilder builder, int index) {
        return builder.append(noiseFree(prefix)).append(index).toString();
    }

    public static String buildLabel(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String appendIndex(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String fillKey(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String createKeys(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String concat(String prefix, StringBuilder builder, int index) {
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

    public static int fill(String text, StringBuilder builder, int value, List<? super String> list,
            int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int fillList(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int appendNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addNumbered(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    public static int addNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addAndAdvance(text, builder, value, list, index, step);
    }

    /** The decoded head followed by the tail. */
    public static Object lookup(String head, String tail) {
        return noiseFree(head) + tail;
    }

    /** A new empty list. The two strings are not read. */
    public static <T> ArrayList<T> createList(String key, String name) {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> create(String key, String name) {
        return createList(key, name);
    }

    public static <T> ArrayList<T> newList(String key, String name) {
        return createList(key, name);
    }

    public static <T> ArrayList<T> buildList(String key, String name) {
        return createList(key, name);
    }
}
