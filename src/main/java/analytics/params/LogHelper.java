package analytics.params;

import analytics.sender.Logger;
import android.util.Log;
import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.text.AppUtils;
import chat.beltevik.videocall.live.data.QuataTixUserInfo;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import java.util.List;
import java.util.Objects;

/**
 * Log and analytics helpers: log lines of a decoded message and a value or cause, event params
 * that hand back the next key, and checks against the signed-in account.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** Writes a debug line through the app logger when one is given, else to logcat. */
    private static void debug(Object logger, String tag, String message) {
        if (logger instanceof Logger) {
            ((Logger) logger).debug(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    /** Writes an error line through the app logger when one is given, else to logcat. */
    private static void error(Object logger, String tag, String message) {
        if (logger instanceof Logger) {
            ((Logger) logger).error(tag, message);
        } else {
            Log.e(tag, message);
        }
    }

    /** True when the uid is the signed-in account's uid. */
    public static boolean matchesCurrent(AccountRepository accounts, String uid) {
        return uid != null && uid.equals(accounts.getUid());
    }

    /** {@link #matchesCurrent} under the name the chat room manager calls. */
    public static boolean isCurrentUser(AccountRepository accounts, String uid) {
        return matchesCurrent(accounts, uid);
    }

    /** {@link #findMicUser} under the name the mic region controller calls. */
    public static QuataTixUserInfo findMyMic(AccountRepository accounts, LiveRoomInfo roomInfo,
            List<QuataTixUserInfo> micList) {
        return findMicUser(accounts, roomInfo, micList);
    }

    /** True when both are null or equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * The signed-in account's entry in the mic list, or null when it holds no mic. A null list
     * means the room's own mic list.
     */
    public static QuataTixUserInfo findMicUser(AccountRepository accounts, LiveRoomInfo roomInfo,
            List<QuataTixUserInfo> micList) {
        return roomInfo.getMicUserInfo(accounts.getUid(), micList);
    }

    /** Puts key -> value into the event and returns the decoded next key. */
    public static String putLongValue(long value, EventLogger event, String key, String nextKey) {
        event.putParam(key, String.valueOf(value));
        return noiseFree(nextKey);
    }

    /** The debug and error log lines under the names the live room's helpers call. */
    public static void log(String message, StringBuilder builder, Object value, Object logger, String tag) {
        logFlag(message, builder, value, logger, tag);
    }

    public static void log(String message, StringBuilder builder, Object value, String tag) {
        appendAndLog(message, builder, value, tag);
    }

    public static void log(StringBuilder builder, Object value, Object logger, String tag) {
        appendAndLog(builder, value, logger, tag);
    }

    public static void logWithValue(String message, StringBuilder builder, Object value, Object logger, String tag) {
        logFlag(message, builder, value, logger, tag);
    }

    public static void logWithInt(String message, StringBuilder builder, Object value, Object logger, String tag) {
        logFlag(message, builder, value, logger, tag);
    }

    public static void logWithThrowable(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        logError(message, builder, cause, logger, tag);
    }

    public static void appendThrowableAndLog(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        logError(message, builder, cause, logger, tag);
    }

    /** Logs the builder's text, the decoded message and the cause as an error. */
    public static void logError(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        error(logger, tag, builder.append(noiseFree(message)).append(cause).toString());
    }

    public static void appendMessageAndLogError(String message, StringBuilder builder, Object cause,
            Object logger, String tag) {
        logError(message, builder, cause, logger, tag);
    }

    public static void appendErrorAndLog(String message, StringBuilder builder, Object cause, Object logger,
            String tag) {
        logError(message, builder, cause, logger, tag);
    }

    /** Logs the builder's text, the decoded message and the cause as an error to logcat. */
    public static void appendErrorAndLog(String message, StringBuilder builder, Object cause, String tag) {
        Log.e(tag, builder.append(noiseFree(message)).append(cause).toString());
    }

    /** Logs the builder's text, the decoded message and the value at debug level. */
    public static void logFlag(String message, StringBuilder builder, Object value, Object logger,
            String tag) {
        debug(logger, tag, builder.append(noiseFree(message)).append(value).toString());
    }

    /** {@link #logFlag(String, StringBuilder, Object, Object, String)} under the name the RTC callback's stats log calls. */
    public static void appendAndLog(String message, StringBuilder builder, Object value, Object logger,
            String tag) {
        logFlag(message, builder, value, logger, tag);
    }

    /** {@link #logFlag(String, StringBuilder, Object, Object, String)} under the name the gift sender calls. */
    public static void appendAndLogDebug(String message, StringBuilder builder, Object value, Object logger,
            String tag) {
        logFlag(message, builder, value, logger, tag);
    }

    /** Logs the builder's text, the decoded message and the value at debug level to logcat. */
    public static void appendAndLog(String message, StringBuilder builder, Object value, String tag) {
        Log.d(tag, builder.append(noiseFree(message)).append(value).toString());
    }

    /** Logs the builder's text followed by the value at debug level. */
    public static void appendFlagAndLogDebug(StringBuilder builder, Object value, Object logger, String tag) {
        debug(logger, tag, builder.append(value).toString());
    }

    public static void appendAndLog(StringBuilder builder, Object value, Object logger, String tag) {
        appendFlagAndLogDebug(builder, value, logger, tag);
    }

    public static void logFlag(StringBuilder builder, Object value, Object logger, String tag) {
        appendFlagAndLogDebug(builder, value, logger, tag);
    }

    public static void logDebug(StringBuilder builder, Object value, Object logger, String tag) {
        appendFlagAndLogDebug(builder, value, logger, tag);
    }

    public static void appendBooleanAndLog(StringBuilder builder, Object value, Object logger, String tag) {
        appendFlagAndLogDebug(builder, value, logger, tag);
    }

    /** Logs the decoded message followed by the value at debug level. */
    public static void debugWithValue(String message, Object value, Object logger, String tag) {
        debug(logger, tag, noiseFree(message) + value);
    }
}
