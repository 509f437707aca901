/*
 * String and event helpers for log lines and analytics. Several put a noise-stripped value into an
 * EventLogger and hand back a noise-stripped next string. Others join text and numbers into a
 * StringBuilder and return its whole content. The one non-text method merges two awI.bZ_2 values
 * by their types. Helpers that take a builder return or log everything in it, so any text the
 * caller put there first stays at the front.
 */
package analytics.params;

import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.util3.AppLogger;

import androidx.recyclerview.widget.RecyclerView;

public final class StringLayoutUtils {
    /**
     * Only encodedValue and encodedResult are stripped; key is used exactly as passed, and the
     * value is put before the result string is decoded.
     */
    public static String putTranslatedAndGet(String encodedValue, EventLogger logger, String key, String encodedResult) {
        logger.putParam(key, StringDecoder.stripNoiseChars(encodedValue));
        return StringDecoder.stripNoiseChars(encodedResult);
    }

    /** {@link #putTranslatedAndGet} under the name the call service's push-room launch report calls. */
    public static String putParamReturningKey(String encodedValue, EventLogger logger, String key, String encodedResult) {
        return putTranslatedAndGet(encodedValue, logger, key, encodedResult);
    }

    /** {@link #putTranslatedAndGet} under the name the NIM login manager's delayed-login report calls. */
    public static String putParam(String encodedValue, EventLogger logger, String key, String encodedResult) {
        return putTranslatedAndGet(encodedValue, logger, key, encodedResult);
    }

    /** {@link #putTranslatedAndGet} under the name the chat room's enter callback calls. */
    public static String translate(String encodedValue, EventLogger logger, String key, String encodedResult) {
        return putTranslatedAndGet(encodedValue, logger, key, encodedResult);
    }

    /** {@link #putTranslatedAndGet} under the name the incoming-call report calls. */
    public static String append(String encodedValue, EventLogger logger, String key, String encodedResult) {
        return putTranslatedAndGet(encodedValue, logger, key, encodedResult);
    }

    /** {@link #putTranslatedAndGet} under the name the call fragment's funnel report calls. */
    public static String appendExtra(String encodedValue, EventLogger logger, String key, String encodedResult) {
        return putTranslatedAndGet(encodedValue, logger, key, encodedResult);
    }

    /** {@link #putTranslatedAndGet} under the name the user-level tip's report calls. */
    public static String putParamAndDecode(String encodedValue, EventLogger logger, String key, String encodedResult) {
        return putTranslatedAndGet(encodedValue, logger, key, encodedResult);
    }

    /**
     * Numbers go straight into the text: buildIntPair("size ", 3, "x", 4) gives "size 3x4".
     */
    public static String buildIntPair(String prefix, int first, String separator, int second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    public static awI.bZ_2 mergeAlignments(awI.bZ_2 style, awI.bZ_2 other) {
        // There are four cases. If both are awI.cx, the result is a new awI.cx built from other's
        // b5_5 and a value taken from other. If only other is awI.cx, other is returned. If
        // neither is, the result is other.n applied to an awI.fA built on style. If only style is
        // awI.cx, style is returned unchanged.
        boolean otherIsBrush = other instanceof awI.cx;
        if (otherIsBrush && style instanceof awI.cx) {
            awI.cx otherBrush = (awI.cx) other;
            float alpha = other.b5();
            awI.e8_2 fallback = new awI.e8_2(style);
            // A NaN from other.b5() is replaced by the number that the awI.e8_2 built on style
            // returns; any other value, 0 included, is kept.
            if (Float.isNaN(alpha)) {
                Number fallbackAlpha = (Number) fallback.invoke();
                alpha = fallbackAlpha.floatValue();
            }
            style = new awI.cx(otherBrush.b5_5, alpha);
        } else if (otherIsBrush && !(style instanceof awI.cx)) {
            style = other;
        } else if (otherIsBrush || !(style instanceof awI.cx)) {
            awI.fA merger = new awI.fA(style);
            style = other.n(merger);
        }
        return style;
    }

    /** Two labelled booleans, as LogText.appendPairs appends them. */
    public static StringBuilder appendTranslatedBooleans(String encodedFirstLabel, StringBuilder builder, boolean first,
                                                         String encodedSecondLabel, boolean second) {
        return unnamed.LogText.appendPairs(encodedFirstLabel, builder, first, encodedSecondLabel, second);
    }

    public static String joinWithChar(String first, String second, char suffix) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(suffix);
        // joinWithChar("ab", "cd", ';') returns "abcd;"; no separator goes between the two
        // strings.
        String joined = builder.toString();
        return joined;
    }

    /** Same as joinWithChar. */
    public static String wrap(String first, String second, char suffix) {
        return joinWithChar(first, second, suffix);
    }

    /** Two labelled values as one line (LogText.join), under the name the install tracker calls. */
    public static String appendTranslatedPair(String encodedFirstLabel, StringBuilder builder, Object first,
                                              String encodedSecondLabel, Object second) {
        return unnamed.LogText.join(encodedFirstLabel, builder, first, encodedSecondLabel, second);
    }

    /**
     * Returns the builder's text ending with the long, unlike logTranslated, which logs its text
     * instead of returning it.
     */
    public static String appendTranslatedLong(String encodedPrefix, StringBuilder builder, long value) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        return builder.toString();
    }

    public static void logTranslated(String encodedPrefix, StringBuilder builder, String value, AppLogger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        // The line is written at debug level under tag, and the builder keeps the appended text
        // after the call.
        logger.d(tag, builder.toString());
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(androidx.recyclerview.widget.RecyclerViewLabels.exceptionLabel(view));
        return builder.toString();
    }
}
