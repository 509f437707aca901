package format;

import java.util.Map;

import app.paging2.Failure;
import app.text.AppUtils;
import app.util3.AppLogger;

/**
 * Builders, error results and map-filling steps. Parameters named encoded go through
 * {@link AppUtils#stripNoiseChars(String)}; everything else is used as given.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Writes the decoded label followed by the error as an error line under tag and returns a
     * failure result holding cause.
     */
    public static <T> Failure<T> formatError(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(error);
        AppLogger.INSTANCE.e(tag, builder.toString());
        return new Failure<>(cause);
    }

    public static <T> Failure<T> format(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return formatError(encodedLabel, builder, error, tag, cause);
    }

    public static <T> Failure<T> toFailure(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return formatError(encodedLabel, builder, error, tag, cause);
    }

    public static <T> Failure<T> buildFailure(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return formatError(encodedLabel, builder, error, tag, cause);
    }

    public static <T> Failure<T> buildMessage(String encodedLabel, StringBuilder builder, Throwable error, String tag, Throwable cause) {
        return formatError(encodedLabel, builder, error, tag, cause);
    }

    public static String format(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String formatWith(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    /** A new builder starting with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder format(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder escape(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder formatName(String text) {
        return new StringBuilder(text);
    }

    /** The text as a String, "null" for null. */
    public static String formatTag(String text) {
        return String.valueOf(text);
    }

    /** label1 flag1 label2 flag2, labels decoded, appended to the builder; returns its contents. */
    public static String formatFlags(String encodedLabel, StringBuilder builder, boolean first, String encodedSecondLabel, boolean second) {
        return text.StringFormatter.appendTwoBooleans(encodedLabel, builder, first, encodedSecondLabel, second);
    }

    public static String appendFlags(String encodedLabel, StringBuilder builder, boolean first, String encodedSecondLabel, boolean second) {
        return text.StringFormatter.appendTwoBooleans(encodedLabel, builder, first, encodedSecondLabel, second);
    }

    public static String formatPairs(String encodedLabel, StringBuilder builder, boolean first, String encodedSecondLabel, boolean second) {
        return text.StringFormatter.appendTwoBooleans(encodedLabel, builder, first, encodedSecondLabel, second);
    }

    /** {@link #formatPairs} under the name the chat screen's flag logs call. */
    public static String join(String encodedLabel, StringBuilder builder, boolean first, String encodedSecondLabel, boolean second) {
        return formatPairs(encodedLabel, builder, first, encodedSecondLabel, second);
    }

    /**
     * Puts key with value into the map and returns index + step, the next loop index. The map is
     * taken raw: callers pass maps of Integer, String or raw values, and the value goes in boxed.
     */
    @SuppressWarnings("unchecked")
    public static int putAndAdvance(int index, Map map, String key, int value, int step) {
        map.put(key, value);
        return index + step;
    }

    public static int putNext(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    public static int putAndIncrement(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    public static int putEntry(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    public static int putAndStep(int index, Map map, String key, int value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    public static void init() {
        text.StringFormatter.prepare();
    }

    public static void initialize() {
        text.StringFormatter.prepare();
    }

    public static void format() {
        text.StringFormatter.prepare();
    }
}
