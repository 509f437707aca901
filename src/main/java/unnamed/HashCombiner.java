package unnamed;

import analytics.sender.Logger;
import android.util.Log;
import app.text.AppUtils;
import java.util.List;
import java.util.Objects;

/**
 * hashCode and toString helpers of data classes, and debug lines with a value.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }



    /**
     * Folds the value into a running hash: (hash + hash of value) * multiplier, where a null value
     * counts as 0.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** {@link #combine} for a float field (its hash is Float.hashCode, the raw int bits). */
    public static int hashFloat(float value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /**
     * Completes one "name=value" entry: appends the value, adds the entry to the field list and
     * returns a new builder for the next entry.
     */
    public static StringBuilder appendInt(StringBuilder builder, Object value,
            List<? super String> fields) {
        fields.add(builder.append(value).toString());
        return new StringBuilder();
    }

    /** The same entry step for a boolean field. */
    public static StringBuilder appendBoolean(StringBuilder builder, Object value,
            List<? super String> fields) {
        return appendInt(builder, value, fields);
    }

    /** The same entry step for a long field. */
    public static StringBuilder appendLong(StringBuilder builder, Object value,
            List<? super String> fields) {
        return appendInt(builder, value, fields);
    }

    /** Appends the two decoded parts to the builder. */
    public static StringBuilder appendPair(String first, StringBuilder builder, String second) {
        return builder.append(noiseFree(first)).append(noiseFree(second));
    }

    /** Logs the decoded message followed by the value under the tag. */
    public static void combine(String message, Object value, Object logger, String tag) {
        debug(logger, tag, noiseFree(message) + value);
    }

    public static void log(String message, Object value, Object logger, String tag) {
        combine(message, value, logger, tag);
    }

    public static void logTagged(String message, Object value, Object logger, String tag) {
        combine(message, value, logger, tag);
    }

    /** Writes a debug line through the app logger when one is given, else to logcat. */
    private static void debug(Object logger, String tag, String message) {
        if (logger instanceof Logger) {
            ((Logger) logger).debug(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
