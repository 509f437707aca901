package factory;

import android.util.Log;
import app.text.AppUtils;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;

/**
 * Collection factories of the diagnostics code: new stacks, maps and threads, hidden-string
 * decoding and lifecycle hooks.
 */
public final class StackFactory {
    private static final String TAG = "StackFactory";

    private StackFactory() {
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

    public static void initialize() {
        trace("initialize");
    }

    public static void run() {
        trace("run");
    }

    public static void load() {
        trace("load");
    }

    public static void create() {
        trace("create");
    }

    public static void trigger() {
        trace("trigger");
    }

    public static void build() {
        trace("build");
    }

    public static void warmUp() {
        trace("warmUp");
    }

    public static void setup() {
        trace("setup");
    }

    public static void prepareStack() {
        trace("prepareStack");
    }

    public static void refresh() {
        trace("refresh");
    }

    public static void createDefaults() {
        trace("createDefaults");
    }

    public static void notifyReady() {
        trace("notifyReady");
    }

    public static void setUp() {
        trace("setUp");
    }

    public static void start() {
        trace("start");
    }

    public static void sync() {
        trace("sync");
    }

    public static void initStacks() {
        trace("initStacks");
    }

    public static void runSetup() {
        trace("runSetup");
    }

    public static void runCheck() {
        trace("runCheck");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    public static void release() {
        trace("release");
    }

    public static void clear() {
        trace("clear");
    }

    /** Flushes standard output. */
    public static void flush() {
        System.out.flush();
    }

    /** Returns the text with its noise characters removed. */
    public static String decode(String text) {
        return noiseFree(text);
    }

    public static String create(String text) {
        return decode(text);
    }

    public static String tagFor(String text) {
        return decode(text);
    }

    public static String build(String text) {
        return decode(text);
    }

    public static String tag(String text) {
        return decode(text);
    }

    public static String transform(String text) {
        return decode(text);
    }

    public static String convert(String text) {
        return decode(text);
    }

    public static String fetchLabel(String text) {
        return decode(text);
    }

    public static String logTag(String text) {
        return decode(text);
    }

    public static String getLabel(String text) {
        return decode(text);
    }

    public static String resolve(String text) {
        return decode(text);
    }

    public static String tagOf(String text) {
        return decode(text);
    }

    /** A new empty stack. The two strings are not read. */
    public static <T> Stack<T> create(String key, String name) {
        return new Stack<>();
    }

    public static <T> Stack<T> createStack(String key, String name) {
        return create(key, name);
    }

    public static <T> Stack<T> makeStack(String key, String name) {
        return create(key, name);
    }

    public static <T> Stack<T> buildStack(String key, String name) {
        return create(key, name);
    }

    public static <T> Stack<T> newStack(String key, String name) {
        return create(key, name);
    }

    /** A new empty map. The two strings are not read. */
    public static <K, V> HashMap<K, V> createMap(String key, String name) {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> newMap(String key, String name) {
        return createMap(key, name);
    }

    public static <K, V> HashMap<K, V> buildMap(String key, String name) {
        return createMap(key, name);
    }

    public static <K, V> HashMap<K, V> build(String key, String name) {
        return createMap(key, name);
    }

    /** A new, unstarted thread with no task, named by the decoded key followed by the name. */
    public static Thread newThread(String key, String name) {
        return new Thread(noiseFree(key) + name);
    }

    public static Thread createThread(String key, String name) {
        return newThread(key, name);
    }

    public static Thread makeThread(String key, String name) {
        return newThread(key, name);
    }

    public static Thread buildThread(String key, String name) {
        return newThread(key, name);
    }

    /** The stack fill step of the diagnostics code, as app.StackFiller takes it. */
    public static int pushNext(String text, StringBuilder builder, int value,
            Stack<? super String> stack, int index, int step) {
        return app.StackFiller.pushNext(text, builder, value, stack, index, step);
    }

    /** A new empty property set, as app.StackFiller makes it. */
    public static Properties createProperties(String key, String name) {
        return app.StackFiller.createProperties(key, name);
    }
}
