package acc;

import app.analytics.EventLogger;
import app.text.AppUtils;

/**
 * Event params put one after another: each puts the value under the decoded key and hands back
 * the decoded key of the param the caller puts next; and decoded-label messages.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static String resolve(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        event.putParam(AppUtils.stripNoiseChars(encodedKey), value == null ? null : String.valueOf(value));
        return AppUtils.stripNoiseChars(encodedNextKey);
    }

    public static String resolveKey(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    public static String putString(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    /** putAndGetKey under the name the chat screen's charge-dialog events call. */
    public static String putFromAndKey(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    public static String putAndGetKey(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    public static String putTranslated(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    public static String putAndGetNextKey(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    public static String putParamAndNextKey(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    public static String putParamThenKey(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    public static String chainParam(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return resolve(encodedKey, event, value, encodedNextKey);
    }

    /** The decoded label and the error appended to the builder; its whole text. */
    public static String appendError(String encodedLabel, StringBuilder builder, Object error) {
        return builder.append(AppUtils.stripNoiseChars(encodedLabel)).append(error).toString();
    }

    public static String buildMessage(String encodedLabel, StringBuilder builder, Object value) {
        return appendError(encodedLabel, builder, value);
    }
}
