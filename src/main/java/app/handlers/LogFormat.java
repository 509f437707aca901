package app.handlers;

import android.os.Bundle;

import analytics.sender.Logger;
import app.analytics.EventLogger;
import app.text.AppUtils;
import logging.TaggedLogger;

/**
 * Log-line builders under the names their callers use: each decodes its encoded labels, appends
 * the values after them to the builder given, and returns the text or writes it as a debug line
 * under tag. {@link app.handlers.LogMessages} and {@link app.handlers.BundleHelper} hold the rest.
 */
public final class LogFormat {
    private LogFormat() {
    }

    private static String decode(String encoded) {
        return AppUtils.stripNoiseChars(encoded);
    }

    /** Appends value and writes the builder's text as a debug line. */
    public static void appendAndLog(StringBuilder builder, Object value, Logger logger, String tag) {
        builder.append(value);
        logger.debug(tag, builder.toString());
    }

    public static void debugConcat(String encodedLabel, StringBuilder builder, String value, Logger logger, String tag) {
        builder.append(decode(encodedLabel)).append(value);
        logger.debug(tag, builder.toString());
    }

    public static void logValue(String encodedLabel, StringBuilder builder, int value, Logger logger, String tag) {
        builder.append(decode(encodedLabel)).append(value);
        logger.debug(tag, builder.toString());
    }

    public static void logWithInt(String encodedLabel, StringBuilder builder, int value, Logger logger, String tag) {
        logValue(encodedLabel, builder, value, logger, tag);
    }

    public static void logWithValue(String encodedLabel, StringBuilder builder, int value, Logger logger, String tag) {
        logValue(encodedLabel, builder, value, logger, tag);
    }

    public static void logFlag(String encodedLabel, StringBuilder builder, boolean flag, Logger logger, String tag) {
        builder.append(decode(encodedLabel)).append(flag);
        logger.debug(tag, builder.toString());
    }

    public static void logStringified(String encodedLabel, StringBuilder builder, boolean flag, Logger logger, String tag) {
        logFlag(encodedLabel, builder, flag, logger, tag);
    }

    /** As logFlag, written through the IM log; see {@link app.handlers.LogMessages#appendAndLog}. */
    public static void logFlag(String encodedLabel, StringBuilder builder, boolean flag, String tag) {
        app.handlers.LogMessages.appendAndLog(encodedLabel, builder, flag, tag);
    }

    public static void appendAndDebug(String encodedLabel, StringBuilder builder, int value, app.util.AppLogger logger, String tag) {
        builder.append(decode(encodedLabel)).append(value);
        logger.d(tag, builder.toString());
    }

    /** Label, value, then the next label, for the caller to go on appending. */
    public static void appendLong(String encodedLabel, StringBuilder builder, long value, String encodedNext) {
        builder.append(decode(encodedLabel)).append(value).append(decode(encodedNext));
    }

    public static void appendFramed(String encodedLabel, StringBuilder builder, Object value, String encodedNext) {
        builder.append(decode(encodedLabel)).append(value).append(decode(encodedNext));
    }

    public static void appendParts(String encodedLabel, StringBuilder builder, Object value, String encodedNext) {
        builder.append(decode(encodedLabel)).append(value).append(decode(encodedNext));
    }

    /** Value, then the next label. */
    public static void appendFlag(StringBuilder builder, boolean flag, String encodedNext) {
        builder.append(flag).append(decode(encodedNext));
    }

    public static void appendFields(String encodedLabel, StringBuilder builder, Object value, String encodedSecondLabel, Object secondValue) {
        builder.append(decode(encodedLabel)).append(value).append(decode(encodedSecondLabel)).append(secondValue);
    }

    public static String rangeText(String encodedLabel, StringBuilder builder, int from, String encodedSecondLabel, int to) {
        return builder.append(decode(encodedLabel)).append(from).append(decode(encodedSecondLabel)).append(to).toString();
    }

    public static String logAndGet(String encodedLabel, StringBuilder builder, String value) {
        return builder.append(decode(encodedLabel)).append(value).toString();
    }

    /** Value, then the encoded end, and the builder's whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String encodedEnd) {
        return app.handlers.LogMessages.buildMessage(builder, value, encodedEnd);
    }

    public static String buildMessage(StringBuilder builder, String value, String encodedEnd) {
        return app.handlers.LogMessages.buildMessage(builder, value, encodedEnd);
    }

    /** first, then second, then the decoded end. */
    public static String buildMessage(String first, String second, String encodedEnd) {
        return first + second + decode(encodedEnd);
    }

    /** Two event params: key as given, the second key decoded. */
    public static void addFields(EventLogger event, String key, String value, String encodedKey, String secondValue) {
        app.handlers.LogMessages.putParams(event, key, value, encodedKey, secondValue);
    }

    public static TaggedLogger namedWithDefault(logging.Logger receiver, logging.Logger parent, String first, String second) {
        return app.handlers.LogMessages.create(receiver, parent, first, second);
    }

    public static final class LogMessages {
        private LogMessages() {
        }

        public static String buildMessage(StringBuilder builder, String value, String encodedEnd) {
            return app.handlers.LogMessages.buildMessage(builder, value, encodedEnd);
        }

        public static void putParams(EventLogger event, String key, String value, String encodedKey, String secondValue) {
            app.handlers.LogMessages.putParams(event, key, value, encodedKey, secondValue);
        }

        public static void putLiveStatus(EventLogger event, String key, String value, String encodedKey, String secondValue) {
            app.handlers.LogMessages.putParams(event, key, value, encodedKey, secondValue);
        }
    }

    public static final class BundleHelper {
        private BundleHelper() {
        }

        /** Two strings under decoded keys. */
        public static void putStrings(String encodedKey, Bundle bundle, String value, String encodedSecondKey, String secondValue) {
            app.handlers.BundleHelper.putStringPairs(encodedKey, bundle, value, encodedSecondKey, secondValue);
        }
    }
}
