package text;

import java.io.PrintStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.text.AppUtils;
import format.FieldFormatter;

/**
 * Joins encoded parts with plain values. Encoded parts go through
 * {@link AppUtils#stripNoiseChars(String)}. It also keeps one time mark: the set-up calls
 * (prepare, init, warmUp, ...) record the current time, the tear-down calls (reset, clear,
 * flush, ...) drop it, and the mark readers (baseStamp, startTime, ...) return it (0 when unset).
 */
public final class StringFormatter {
    private static volatile long mark;

    private StringFormatter() {
    }

    // ---- single encoded part ----

    public static String format(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String decode(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String convert(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String formatText(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String lookup(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String formatSimple(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String tag(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String toTag(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String formatName(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String lookupTag(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String normalize(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String wrap(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    public static String decorate(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    // ---- encoded prefix, plain middle, encoded suffix ----

    /** The decoded prefix, the middle as given, then the decoded suffix. */
    public static String format(String encodedPrefix, String middle, String encodedSuffix) {
        return AppUtils.stripNoiseChars(encodedPrefix) + middle + AppUtils.stripNoiseChars(encodedSuffix);
    }

    public static String combine(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String join(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String joinParts(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String compose(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String concat(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatWith(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatTag(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatParts(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String build(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatPair(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String get(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatMessage(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatArgs(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String buildTag(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatKey(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatText(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String use(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    public static String pick(String encodedPrefix, String middle, String encodedSuffix) {
        return format(encodedPrefix, middle, encodedSuffix);
    }

    /** Appends the decoded label and the value to the builder; returns its whole contents. */
    public static String format(String encodedLabel, StringBuilder builder, Object value) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(value);
        return builder.toString();
    }

    /** label1 flag1 label2 flag2, labels decoded, appended to the builder; returns its contents. */
    public static String appendTwoBooleans(String encodedLabel, StringBuilder builder, boolean first, String encodedSecondLabel, boolean second) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(first);
        builder.append(AppUtils.stripNoiseChars(encodedSecondLabel));
        builder.append(second);
        return builder.toString();
    }

    /**
     * Adds the decoded label followed by value to the list and returns index + step, the next
     * loop index.
     */
    public static int addNext(String encodedLabel, StringBuilder builder, int value, List<String> list, int index, int step) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(value);
        list.add(builder.toString());
        return index + step;
    }

    /** One step of a hash chain: (result + hash of value, 0 for null) * multiplier. */
    public static int combineHash(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void printAppended(StringBuilder builder, Object value, String separator, PrintStream out) {
        FieldFormatter.appendAndPrint(builder, value, separator, out);
    }

    // ---- encoded prefix and plain text into a new builder ----

    /** A new builder holding the decoded prefix followed by text. */
    public static StringBuilder toBuilder(String encodedPrefix, String text) {
        return new StringBuilder(AppUtils.stripNoiseChars(encodedPrefix)).append(text);
    }

    public static StringBuilder format(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder build(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder concat(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder formatBuilder(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder formatText(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder newBuilder(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder create(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder formatPair(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder builder(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder toStringBuilder(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    public static StringBuilder buildText(String encodedPrefix, String text) {
        return toBuilder(encodedPrefix, text);
    }

    /** A new builder starting with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    // ---- dates ----

    /**
     * Parses text with the decoded pattern. Returns null when the pattern is not a valid date
     * pattern or the text does not match it.
     */
    public static Date parseDate(String encodedPattern, String text) {
        try {
            return new SimpleDateFormat(AppUtils.stripNoiseChars(encodedPattern), Locale.US).parse(text);
        } catch (IllegalArgumentException | ParseException e) {
            return null;
        }
    }

    public static Date toDate(String encodedPattern, String text) {
        return parseDate(encodedPattern, text);
    }

    public static Date decode(String encodedPattern, String text) {
        return parseDate(encodedPattern, text);
    }

    public static Date formatDate(String encodedPattern, String text) {
        return parseDate(encodedPattern, text);
    }

    public static Date parse(String encodedPattern, String text) {
        return parseDate(encodedPattern, text);
    }

    public static Date formatValue(String encodedPattern, String text) {
        return parseDate(encodedPattern, text);
    }

    // ---- time mark ----

    public static void prepare() {
        mark = System.currentTimeMillis();
    }

    public static void initialize() {
        prepare();
    }

    public static void init() {
        prepare();
    }

    public static void refresh() {
        prepare();
    }

    public static void warmUp() {
        prepare();
    }

    public static void format() {
        prepare();
    }

    public static void run() {
        prepare();
    }

    public static void formatAll() {
        prepare();
    }

    public static void setup() {
        prepare();
    }

    public static void setUp() {
        prepare();
    }

    public static void load() {
        prepare();
    }

    public static void prime() {
        prepare();
    }

    public static void refreshFormatter() {
        prepare();
    }

    public static void initFormatter() {
        prepare();
    }

    public static void start() {
        prepare();
    }

    public static void reset() {
        mark = 0L;
    }

    public static void clear() {
        reset();
    }

    public static void flush() {
        reset();
    }

    public static void release() {
        reset();
    }

    public static void cleanUp() {
        reset();
    }

    public static void resetFlags() {
        reset();
    }

    public static void clearBuffers() {
        reset();
    }

    public static void close() {
        reset();
    }

    public static void clearCache() {
        reset();
    }

    public static void tearDown() {
        reset();
    }

    public static void shutdown() {
        reset();
    }

    /** The time of the last set-up call, or 0 if none since the last tear-down. */
    public static long baseStamp() {
        return mark;
    }

    public static long startTime() {
        return mark;
    }

    public static long lastSync() {
        return mark;
    }

    public static long lastTime() {
        return mark;
    }

    public static long readCheckpoint() {
        return mark;
    }

    /** The current wall-clock time in milliseconds. */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentDeadline() {
        return System.currentTimeMillis();
    }

    public static long getDeadline() {
        return System.currentTimeMillis();
    }

    public static long currentStamp() {
        return System.currentTimeMillis();
    }

    public static long fetchTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    public static long readTime() {
        return System.currentTimeMillis();
    }

    public static long readStamp() {
        return System.currentTimeMillis();
    }
}
