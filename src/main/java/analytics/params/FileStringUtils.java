package analytics.params;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.StringDecoder;

import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import java.io.File;
import java.util.ArrayList;

public final class FileStringUtils {
    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder append(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendList(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    public static String appendTranslatedIntAndString(String encodedPrefix, StringBuilder builder, int value, String encodedSeparator, String text) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(encodedSeparator));
        builder.append(text);
        return builder.toString();
    }

    public static String appendTranslatedInt(String encodedPrefix, StringBuilder builder, int value) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(value);
        return builder.toString();
    }

    /** {@link #appendTranslatedInt} under the name the sound player's error log calls. */
    public static String appendNumber(String encodedPrefix, StringBuilder builder, int value) {
        return appendTranslatedInt(encodedPrefix, builder, value);
    }

    public static String buildKey(String encodedPrefix, StringBuilder builder, int value) {
        return appendTranslatedInt(encodedPrefix, builder, value);
    }

    public static String concat(String encodedPrefix, StringBuilder builder, int value) {
        return appendTranslatedInt(encodedPrefix, builder, value);
    }

    /** {@link #appendTranslatedIntAndString} under the name the screen-record service logs its start by. */
    public static String concat(String encodedPrefix, StringBuilder builder, int value, String encodedSeparator, String text) {
        return appendTranslatedIntAndString(encodedPrefix, builder, value, encodedSeparator, text);
    }

    public static String joinIndex(String encodedPrefix, StringBuilder builder, int value) {
        return appendTranslatedInt(encodedPrefix, builder, value);
    }

    public static String appendIndex(String encodedPrefix, StringBuilder builder, int value) {
        return appendTranslatedInt(encodedPrefix, builder, value);
    }

    /** {@link #appendTranslatedInt} under the name the payment utils' range check calls. */
    public static String appendAndBuild(String encodedPrefix, StringBuilder builder, int value) {
        return appendTranslatedInt(encodedPrefix, builder, value);
    }

    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static StringBuilder appendTranslatedAndReset(String encodedText, StringBuilder builder) {
        builder.append(StringDecoder.stripNoiseChars(encodedText));
        return new StringBuilder();
    }

    /** {@link #appendTranslatedAndReset} under the name the video frame output's statistics log calls. */
    public static StringBuilder appendLabel(String encodedText, StringBuilder builder) {
        return appendTranslatedAndReset(encodedText, builder);
    }

    /** {@link #appendTranslatedAndReset} under the name the transcode session's statistics log calls. */
    public static StringBuilder withPrefix(String encodedText, StringBuilder builder) {
        return appendTranslatedAndReset(encodedText, builder);
    }

    public static boolean fileExists(String path) {
        return (new File(path)).exists();
    }

    public static String getRoomIdString(BaseRoomParams params) {
        return Integer.valueOf(params.getModeType()).toString();
    }
}
