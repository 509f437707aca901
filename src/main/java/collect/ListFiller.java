package collect;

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
    public static void prepare() {
        trace("prepare");
    }

    public static void init() {
        trace("init");
    }

    public static void refresh() {
        trace("refresh");
    }

    public static void initialize() {
        trace("initialize");
    }

    public static void fill() {
        trace("fill");
    }

    public static void warmUp() {
        trace("warmUp");
    }

    public static void setup() {
        trace("setup");
    }

    public static void run() {
        trace("run");
    }

    public static void initLists() {
        trace("initLists");
    }

    public static void check() {
        trace("check");
    }

    public static void buildLabel() {
        trace("buildLabel");
    }

    public static void load() {
        trace("load");
    }

    public static void rotate() {
        trace("rotate");
    }

    public static void dump() {
        trace("dump");
    }

    public static void prime() {
        trace("prime");
    }

    public static void prepareAll() {
        trace("prepareAll");
    }

    public static void setupList() {
        trace("setupList");
    }

    public static void initList() {
        trace("initList");
    }

    public static void execute() {
        trace("execute");
    }

    public static void prepareList() {
        trace("prepareList");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void clear() {
        trace("clear");
    }

    public static void clearList() {
        trace("clearList");
    }

    public static void resetList() {
        trace("resetList");
    }

    public static void release() {
        trace("release");
    }

    public static void trim() {
        trace("trim");
    }

    public static void clearItems() {
        trace("clearItems");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String label(String text) {
        return decode(text);
    }

    public static String decodeText(String text) {
        return decode(text);
    }

    public static String resolveTag(String text) {
        return decode(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    public static String buildKey(String text) {
        return decode(text);
    }

    public static String decodeTag(String text) {
        return decode(text);
    }

    public static String toTag(String text) {
        return decode(text);
    }

    public static String keyFor(String text) {
        return decode(text);
    }

    public static String keyOf(String text) {
        return decode(text);
    }

    public static String lookup(String text) {
        return decode(text);
    }

    public static String makeTag(String text) {
        return decode(text);
    }

    public static String keyTag(String text) {
        return decode(text);
    }

    public static String tagFor(String text) {
        return decode(text);
    }

    public static String normalize(String text) {
        return decode(text);
    }

    public static String fetchLabel(String text) {
        return decode(text);
    }

    public static String fetchKey(String text) {
        return decode(text);
    }

    public static String unmask(String text) {
        return decode(text);
    }

    public static String labelOf(String text) {
        return decode(text);
    }

    public static String getLabel(String text) {
        return decode(text);
    }

    public static String text(String text) {
        return decode(text);
    }

    public static String toText(String text) {
        return decode(text);
    }

    /** Returns the prefix followed by the index, built in the given builder. */
    public static String buildKey(String prefix, StringBuilder builder, int index) {
        return builder.append(noiseFree(prefix)).append(index).toString();
    }

    public static String concat(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String appendIndex(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String keyFor(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String build(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String numberedKey(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String key(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String appendKey(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String fillKey(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String makeKey(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String keyOf(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String fill(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String fillKeys(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String withIndex(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String joinIndex(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String next(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String put(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String indexedLabel(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String mark(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String buildLabel(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String indexedKey(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    public static String formatKey(String prefix, StringBuilder builder, int index) {
        return buildKey(prefix, builder, index);
    }

    /**
     * Adds the text followed by the value to the list and returns index + step, the caller's next
     * index.
     */
    public static int addNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        list.add(builder.append(noiseFree(text)).append(value).toString());
        return index + step;
    }

    public static int fill(String text, StringBuilder builder, int value, List<? super String> list,
            int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addAndAdvance(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int fillList(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addIndexed(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addItem(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addAndStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addAndIncrement(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addNumbered(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addEntry(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendAndAdvance(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addAndNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendItem(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int fillNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int fillStrings(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendEntry(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendStrings(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendAndAdd(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int fillStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int step(String text, StringBuilder builder, int value, List<? super String> list,
            int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int fillListStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addNumberedEntry(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addLabel(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addString(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int add(String text, StringBuilder builder, int value, List<? super String> list,
            int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addItems(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int pushListItems(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendToList(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addNumberedLabel(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int buildList(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int advance(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addLabeled(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int addItemAndStep(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    public static int appendIndexed(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        return addNext(text, builder, value, list, index, step);
    }

    /** The decoded head followed by the tail. */
    public static Object lookup(String head, String tail) {
        return noiseFree(head) + tail;
    }

    public static Object combine(String head, String tail) {
        return lookup(head, tail);
    }

    public static Object wrap(String head, String tail) {
        return lookup(head, tail);
    }

    public static Object resolve(String head, String tail) {
        return lookup(head, tail);
    }

    public static Object createObject(String head, String tail) {
        return lookup(head, tail);
    }

    public static Object createValue(String head, String tail) {
        return lookup(head, tail);
    }

    public static Object find(String head, String tail) {
        return lookup(head, tail);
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

    public static <T> ArrayList<T> fill(String key, String name) {
        return createList(key, name);
    }

    public static <T> ArrayList<T> buildList(String key, String name) {
        return createList(key, name);
    }

    public static <T> ArrayList<T> listOf(String key, String name) {
        return createList(key, name);
    }

    public static <T> ArrayList<T> fillList(String key, String name) {
        return createList(key, name);
    }

    public static <T> ArrayList<T> loadList(String key, String name) {
        return createList(key, name);
    }

    /** Prints a rule line as wide as a row of the product table. */
    public static void printHeader() {
        System.out.println("---------");
    }

    /** Prints a rule line as wide as a row of the product table. */
    public static void printFooter() {
        System.out.println("---------");
    }

    /** Logs the decoded message followed by the value at debug level under the tag. */
    public static void logMessage(String message, String value, String tag) {
        Log.d(tag, noiseFree(message) + value);
    }
}
