package analytics.params;

import app.analytics.EventLogger;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;

import io.agora.base.internal.Logging;

import kotlin.KotlinNothingValueException;

import unnamed.ChatHelperUtils;

public final class SizeUtils {
    // 9205357640488583168L is 0x7FC000007FC00000: both packed floats are NaN, marking an unspecified value
    public static long toPackedPx(
            long size,
            avh.u_2 density) {
        if (size != 9205357640488583168L) {
            float width = density.ZI(avh.fP_2.n(size));
            float height = density.ZI(avh.fP_2.b5(size));
            return ((long) Float.floatToRawIntBits(width) << 32)
                    | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        } else {
            return 9205357640488583168L;
        }
    }

    public static float spToPx(long value, avh.u_2 density) {
        if (!avh.kt.b5(avh.j1_2.n(value), 4294967296L)) {
            avh.gJ.n("Only Sp can convert to Px");
        }
        return density.ZI(density.wB(value));
    }

    public static int dpToIntPx(float value, avh.u_2 density) {
        float px = density.ZI(value);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static long scaleAndAdd(long a, long b, long x, long y) {
        return a * b + x + y;
    }

    public static void logError(String label, StringBuilder builder, Exception error, String tag) {
        builder.append(StringDecoder.stripNoiseChars(label));
        builder.append(error.getMessage());
        String message = builder.toString();
        Logging.e(tag, message);
    }

    public static String setCallTagAndTranslate(CallExtraInfo info, EventLogger logger, String key, String encodedResult) {
        logger.putParam(key, info.getCallTagId());
        return StringDecoder.stripNoiseChars(encodedResult);
    }

    /**
     * Puts the value under the (decoded) key into the event and returns the decoded next key, as
     * setCallTagAndTranslate does for a call's tag (the fake video call's launch event passes the
     * tag itself).
     */
    public static String putAndGetKey(String value, EventLogger logger, String key, String encodedNextKey) {
        logger.putParam(key, value);
        return StringDecoder.stripNoiseChars(encodedNextKey);
    }

    /** Same as appendWithSeparator (the AI model's toString name). */
    public static void appendWithSuffix(StringBuilder builder, String value, char separator, String encodedSuffix) {
        appendWithSeparator(builder, value, separator, encodedSuffix);
    }

    public static void appendWithSeparator(StringBuilder builder, String value, char separator, String encodedSuffix) {
        builder.append(value);
        builder.append(separator);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
    }

    public static void consumeInts(int first, int second, int third, int fourth, int fifth) {
        ChatHelperUtils.packIntsToLong(first);
        ChatHelperUtils.packIntsToLong(second);
        ChatHelperUtils.packIntsToLong(third);
        ChatHelperUtils.packIntsToLong(fourth);
        ChatHelperUtils.packIntsToLong(fifth);
    }

    public static KotlinNothingValueException failWith(String message) {
        ahE.b5.aM(message);
        return new KotlinNothingValueException();
    }

    /** putTwoTranslated under the name the share and summon-close events call. */
    public static void putParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    /**
     * The int form the call log's event uses: puts value under key (already plain) and returns the
     * noise-stripped next key, as FormatHelper.putInt does.
     */
    public static String putTwoTranslated(int value, EventLogger logger, String key, String nextKey) {
        return FormatHelper.putInt(value, logger, key, nextKey);
    }

    /** putTwoTranslated under the name the fake-match call page's accept and reject clicks call. */
    public static void addParams(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        putTwoTranslated(firstKey, logger, firstValue, secondKey, secondValue);
    }

    public static void putTwoTranslated(String firstKey, EventLogger logger, String firstValue, String secondKey, String secondValue) {
        logger.putParam(StringDecoder.stripNoiseChars(firstKey), firstValue);
        logger.putParam(StringDecoder.stripNoiseChars(secondKey), secondValue);
    }

    public static long convertPackedSize(
            long size,
            avh.u_2 density) {
        return size != 9205357640488583168L
                ? SP.e8_2.b5(
                density.VF(Float.intBitsToFloat(
                        (int) (size >> 32))),
                density.VF(Float.intBitsToFloat(
                        (int) (size & 0xFFFFFFFFL))))
                : 9205357640488583168L;
    }
}
