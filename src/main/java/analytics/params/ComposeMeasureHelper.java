package analytics.params;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutModifier;

import app.text.StringDecoder;
import app.util3.AppLogger;

import android.media.CamcorderProfile;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class ComposeMeasureHelper implements td.cx {

    /** Reads one element with the creator into the list; returns the index advanced by step. */
    public static <T> int readInto(android.os.Parcelable.Creator<T> creator, android.os.Parcel parcel, java.util.List<T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** Appends the last value and the closing character; returns the finished text. */
    public static String appendLast(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendList(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** appendList under the name the toString builders call: the value, then the next field's decoded label. */
    public static StringBuilder appendField(StringBuilder builder, Object value, String encodedLabel) {
        return appendList(builder, value, encodedLabel);
    }

    /** The layout modifier's default min intrinsic height (the child measured for it). */
    public static int minIntrinsicHeight(
            LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        return modifier.minIntrinsicHeight(scope, measurable, i);
    }

    /** The layout modifier's default max intrinsic width (the child measured for it). */
    public static int maxIntrinsicWidth(
            LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        return modifier.maxIntrinsicWidth(scope, measurable, i);
    }

    public static void logException(String encodedPrefix, StringBuilder builder, Exception error, AppLogger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(error);
        logger.e(tag, builder.toString());
    }

    /** logException under the name the transcode-end step (app.runtime.RunnableTask, kind 2) logs its failure by. */
    public static void logTranslatedError(String encodedPrefix, StringBuilder builder, Exception error, AppLogger logger, String tag) {
        logException(encodedPrefix, builder, error, logger, tag);
    }

    /** {@link #logError} under the name the game resource lookup (lib_commons AppResourceUtils) logs its failure by. */
    public static void logFailure(String encodedPrefix, StringBuilder builder, Throwable error, AppLogger logger, String tag) {
        logError(encodedPrefix, builder, error, logger, tag);
    }

    /** logException under the name the live room's welcome-mode and call-ability steps log their failures by. */
    public static void logError(String encodedPrefix, StringBuilder builder, Throwable error, AppLogger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(error);
        logger.e(tag, builder.toString());
    }

    /**
     * logException for the callers that hold the logcat logger (logging.Logger, as the RTC event
     * dispatcher's Logger.ReportLogger): the same message, written at error level through it.
     */
    public static void logException(String encodedPrefix, StringBuilder builder, Exception error, logging.Logger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(error);
        logger.log(tag, "", 6, builder.toString());
    }

    /** The layout modifier's default min intrinsic width (the child measured for it). */
    public static int minIntrinsicWidth(
            LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        return modifier.minIntrinsicWidth(scope, measurable, i);
    }

    public static androidx.compose.ui.Modifier combineModifiers(
            androidx.compose.ui.Modifier first, androidx.compose.ui.Modifier other) {
        return other == androidx.compose.ui.Modifier.Companion
                ? first
                : new androidx.compose.ui.CombinedModifier(first, other);
    }

    public static void appendListTranslated(StringBuilder builder, List list, String encodedSuffix) {
        builder.append(list);
        builder.append(StringDecoder.stripNoiseChars(encodedSuffix));
    }

    @Override
    public boolean b5(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    public static Iterator loadServices() {
        try {
            // The registered handlers (kotlinx-coroutines-android's pre-handler), read from the service
            // file the library ships.
            return java.util.ServiceLoader.load(kotlinx.coroutines.CoroutineExceptionHandler.class,
                    kotlinx.coroutines.CoroutineExceptionHandler.class.getClassLoader()).iterator();
        } catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    public static void drawArcCounterClockwise(androidx.compose.ui.graphics.Path path, androidx.compose.ui.geometry.RoundRect roundRect) {
        path.addRoundRect(roundRect, androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
    }

    public static void appendTwoIntsTranslated(String firstLabel, StringBuilder builder, int first, String secondLabel, int second) {
        builder.append(StringDecoder.stripNoiseChars(firstLabel));
        builder.append(first);
        builder.append(StringDecoder.stripNoiseChars(secondLabel));
        builder.append(second);
    }

    /** The layout modifier's default max intrinsic height (the child measured for it). */
    public static int maxIntrinsicHeight(
            LayoutModifier modifier, IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        return modifier.maxIntrinsicHeight(scope, measurable, i);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendPair(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(StringDecoder.stripNoiseChars(encodedLabel));
    }

    /** Appends the value and the closing character; returns the finished text. */
    public static String appendAndFinish(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendValue(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(StringDecoder.stripNoiseChars(encodedLabel));
    }

    /** app.animation.TextJoiner.appendTwoInts under this holder, as the screen-record controller logs its result codes. */
    public static String appendTwoInts(String label, StringBuilder builder, Object first, String secondLabel, Object second) {
        return app.animation.TextJoiner.appendTwoInts(label, builder, first, secondLabel, second);
    }
}
