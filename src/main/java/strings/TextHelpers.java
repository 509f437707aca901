package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin text functions under the holder name its callers import (the zip extractor, the log
 * file types, the offline package merge, the income month key): each hands on to the package's
 * StringUtils and StringMatcher or to the Kotlin function itself.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isEmpty(CharSequence text) {
        return strings.StringUtils.isEmpty(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return strings.StringMatcher.replace(text, oldValue, newValue, ignoreCase);
    }

    public static final class StringUtils {
        private StringUtils() {
        }

        /** The trailing int is the compiled default-argument mask, as strings.StringUtils.split takes it. */
        public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
            return strings.StringUtils.split(text, delimiters, limit, defaultsMask);
        }

        /** The part after the last delimiter, or the whole text when there is none. */
        public static String substringAfterLast(String text, String delimiter) {
            return StringsKt.substringAfterLast(text, delimiter, text);
        }

        /** The characters of text at the indices of range, in order (Kotlin's String.slice). */
        public static String slice(String text, ranges.StepRange range) {
            StringBuilder out = new StringBuilder();
            for (int index : range) {
                out.append(text.charAt(index));
            }
            return out.toString();
        }
    }

    public static final class StringUtils2 {
        private StringUtils2() {
        }

        /** The first count characters of text (all of it when shorter), Kotlin's String.take. */
        public static String takeFirst(int count, String text) {
            return StringsKt.take(text, count);
        }
    }

    public static final class StringMatcher {
        private StringMatcher() {
        }

        public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
            return strings.StringMatcher.endsWith(text, suffix, ignoreCase);
        }
    }
}
