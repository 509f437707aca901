package formatting;

import java.util.Date;
import java.util.Map;

/**
 * Another name for the helpers of {@link text.StringFormatter} and {@link format.StringFormatter};
 * every member hands on to them.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String combine(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String join(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    public static String joinValues(String encodedPrefix, String middle, String encodedSuffix) {
        return text.StringFormatter.format(encodedPrefix, middle, encodedSuffix);
    }

    /** A new builder starting with value. */
    public static StringBuilder format(String value) {
        return new StringBuilder(value);
    }

    public static StringBuilder normalizeLanguage(String value) {
        return new StringBuilder(value);
    }

    public static StringBuilder encodeUrl(String value) {
        return new StringBuilder(value);
    }

    /** A new builder starting with value, as the video stats reporter builds its bucket text. */
    public static StringBuilder prepare(String value) {
        return new StringBuilder(value);
    }

    public static Date toDate(String encodedPattern, String input) {
        return text.StringFormatter.parseDate(encodedPattern, input);
    }

    public static int putAndStep(int index, Map map, String key, int value, int step) {
        return format.StringFormatter.putAndAdvance(index, map, key, value, step);
    }

    public static void prepare() {
        text.StringFormatter.prepare();
    }

    public static void format() {
        text.StringFormatter.prepare();
    }

    public static void pad() {
        text.StringFormatter.prepare();
    }

    public static long fetchTime() {
        return text.StringFormatter.fetchTime();
    }
}
