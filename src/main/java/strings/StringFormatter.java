package strings;

import java.util.Map;

/** Small string and map helpers the app's Java code calls. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A builder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** The value as text ("null" for null), as a string template writes it. */
    public static String normalize(Object value) {
        return String.valueOf(value);
    }

    /** The value as text ("null" for null), as a string template writes it. */
    public static String format(Object value) {
        return String.valueOf(value);
    }

    /** Puts value under key and returns index + step (a loop's next index). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int putAndAdvance(int index, Map map, String key, Object value, int step) {
        map.put(key, value);
        return index + step;
    }

    /** Same as putAndAdvance. */
    public static int putEntry(int index, Map map, String key, Object value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    /** Same as putAndAdvance. */
    public static int putNext(int index, Map map, String key, Object value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }

    /** Same as putAndAdvance. */
    public static int putAndIncrement(int index, Map map, String key, Object value, int step) {
        return putAndAdvance(index, map, key, value, step);
    }
}
