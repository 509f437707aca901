package app.handlers;

import app.analytics.EventLogger;
import app.text.AppUtils;

import com.netease.nimlib.log.facade.a;

import logging.LogProvider;
import logging.Logger;
import logging.TaggedLogger;

import mapping.Mappers;

public final class LogMessages {
    public static String decode(String encoded) { return AppUtils.stripNoiseChars(encoded); }

    /**
     * Only encodedKey goes through stripNoiseChars; key is used exactly as given.
     */
    public static void putParams(final EventLogger logger, final String key, final String value, final String encodedKey, final String secondValue) {
        logger.putParam(key, value);
        logger.putParam(AppUtils.stripNoiseChars(encodedKey), secondValue);
    }

    /** {@link #putParams} under the name the gift banner's click report puts its live ids by. */
    public static void applyPendingParam(final EventLogger logger, final String key, final String value, final String encodedKey, final String secondValue) {
        putParams(logger, key, value, encodedKey, secondValue);
    }

    /**
     * The builder is appended to, not cleared, so anything it already holds also starts the
     * result.
     */
    /** buildMessage under the name the websocket client calls. */
    public static String buildMessage2(final StringBuilder builder, final String prefix, final String encoded) {
        return buildMessage(builder, prefix, encoded);
    }

    /** buildMessage under the name the attribution fetch job builds its result line by. */
    public static String concat(final StringBuilder builder, final String prefix, final String encoded) {
        return buildMessage(builder, prefix, encoded);
    }

    public static String buildMessage(final StringBuilder builder, final String prefix, final String encoded) {
        builder.append(prefix);
        builder.append(AppUtils.stripNoiseChars(encoded));
        return builder.toString();
    }

    /**
     * The mapper sees the whole builder contents, not just prefix and encoded.
     */
    public static int appendAndApply(final StringBuilder builder, final String prefix, final String encoded, final Mappers.StringToInt mapper) {
        builder.append(prefix);
        builder.append(AppUtils.stripNoiseChars(encoded));
        return mapper.apply(builder.toString());
    }

    /** appendFields under the name the parameter validation logs a too-long parameter by. */
    public static void appendParts(final String encodedLabel, final StringBuilder builder, final String text, final String encodedSuffix, final int number) {
        appendFields(encodedLabel, builder, text, encodedSuffix, number);
    }

    public static void appendFields(final String encodedLabel, final StringBuilder builder, final String text, final String encodedSuffix, final int number) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(text);
        builder.append(AppUtils.stripNoiseChars(encodedSuffix));
        builder.append(number);
    }

    public static void appendAndLog(final String encoded, final StringBuilder builder, final boolean flag, final String tag) {
        builder.append(AppUtils.stripNoiseChars(encoded));
        // StringBuilder writes the boolean as "true" or "false".
        builder.append(flag);
        a.d(tag, builder.toString());
    }

    /** The decoded label and the value, logged under tag (the chat room's game status line). */
    public static void appendLog(final String encoded, final StringBuilder builder, final Object value, final String tag) {
        builder.append(AppUtils.stripNoiseChars(encoded));
        builder.append(value);
        a.d(tag, builder.toString());
    }

    /** The decoded label, the status, the decoded next label and the message, as one text (the OTP login's failure line). */
    public static String appendStatusAndMessage(final String encodedLabel, final StringBuilder builder, final int status, final String encodedNext, final String message) {
        builder.append(AppUtils.stripNoiseChars(encodedLabel));
        builder.append(status);
        builder.append(AppUtils.stripNoiseChars(encodedNext));
        builder.append(message);
        return builder.toString();
    }

    public static TaggedLogger create(final Logger receiver, final Logger parent, final String first, final String second) {
        // This throws NullPointerException when receiver is null, before the logger is built.
        receiver.getClass();
        return new TaggedLogger(parent, first, second);
    }

    /** create for the callers that hold the logger as a LogProvider (the event jobs); a LogProvider is a logging.Logger. */
    public static TaggedLogger create(final LogProvider receiver, final LogProvider parent, final String first, final String second) {
        return create((Logger) receiver, (Logger) parent, first, second);
    }

    /** create under the name the Google ad-id and app-set-id jobs build their tagged loggers by. */
    public static TaggedLogger newLogger(final Logger receiver, final Logger parent, final String first, final String second) {
        return create(receiver, parent, first, second);
    }

    /** create under the name the Huawei ad-id helper and the Samsung jobs build their tagged loggers by. */
    public static TaggedLogger createChild(final Logger receiver, final Logger parent, final String first, final String second) {
        return create(receiver, parent, first, second);
    }
}
