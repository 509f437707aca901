package support;

import app.analytics.EventLogger;
import app.text.AppUtils;

/** Event parameter helpers for callers that set one flag and go on with the next key. */
public final class EventParamHelper {
    private EventParamHelper() {
    }

    /** Puts value under key and hands back nextKey, for the parameter the caller puts next. */
    public static String putFlag(boolean value, EventLogger event, String key, String nextKey) {
        event.putParam(key, String.valueOf(value));
        return AppUtils.stripNoiseChars(nextKey);
    }

    /** Puts the text (a hidden string) under key and hands back nextKey. */
    public static String putThenKey(String value, EventLogger event, String key, String nextKey) {
        event.putParam(key, AppUtils.stripNoiseChars(value));
        return AppUtils.stripNoiseChars(nextKey);
    }

    /** Puts the number under key and hands back nextKey. */
    public static String putThenKey(long value, EventLogger event, String key, String nextKey) {
        event.putParam(key, String.valueOf(value));
        return AppUtils.stripNoiseChars(nextKey);
    }

    /** Puts the flag under key and hands back nextKey. */
    public static String putThenKey(boolean value, EventLogger event, String key, String nextKey) {
        return putFlag(value, event, key, nextKey);
    }

    public static String chainParam(String value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    public static String putAndNextKey(String value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    /** {@link #putAndNextKey(long, EventLogger, String, String)} under the name the incoming-call report calls. */
    public static String append(long value, EventLogger event, String key, String nextKey) {
        return putAndNextKey(value, event, key, nextKey);
    }

    public static String putAndNextKey(long value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    public static String putAndNextKey(boolean value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    /** The same, under the names the live room's streaming controller calls. */
    public static String putBool(boolean value, EventLogger event, String key, String nextKey) {
        return putFlag(value, event, key, nextKey);
    }

    public static String putLong(long value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    /** putThenKey, under the name the meet-match avatar loader reports a failed image by. */
    public static String putAndKey(String value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    public static String putDecoded(String value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    /** The same, under the name the live room screen's entry report calls. */
    public static String write(String value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    public static String write(long value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }

    public static String write(boolean value, EventLogger event, String key, String nextKey) {
        return putThenKey(value, event, key, nextKey);
    }
}
