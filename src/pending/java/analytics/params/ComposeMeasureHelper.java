package analytics.params;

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

    public static int minIntrinsicHeight(
            aj8.od modifier, aj8.fA scope, aj8.e8_2 measurable, int i) {
        aj8.sa_2 wrapped = new aj8.sa_2(
                measurable, aj8.uc_2.Min, aj8.wB_2.Height);
        long constraints = avh.cx.n(i, 0, 13);
        return modifier.iS(
                        new aj8.kt(scope, scope.getLayoutDirection()),
                        wrapped,
                        constraints)
                .getHeight();
    }

    public static int maxIntrinsicWidth(
            aj8.od modifier, aj8.fA scope, aj8.e8_2 measurable, int i) {
        aj8.sa_2 wrapped = new aj8.sa_2(measurable, aj8.uc_2.Max, aj8.wB_2.Width);
        long constraints = avh.cx.n(0, i, 7);
        return modifier.iS(new aj8.kt(scope, scope.getLayoutDirection()), wrapped, constraints).getWidth();
    }

    public static void logException(String encodedPrefix, StringBuilder builder, Exception error, AppLogger logger, String tag) {
        builder.append(StringDecoder.stripNoiseChars(encodedPrefix));
        builder.append(error);
        logger.e(tag, builder.toString());
    }

    public static int minIntrinsicWidth(
            aj8.od modifier, aj8.fA scope, aj8.e8_2 measurable, int i) {
        aj8.sa_2 wrapped = new aj8.sa_2(
                measurable, aj8.uc_2.Min, aj8.wB_2.Width);
        long constraints = avh.cx.n(0, i, 7);
        return modifier.iS(
                        new aj8.kt(scope, scope.getLayoutDirection()),
                        wrapped, constraints)
                .getWidth();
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
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kkM.cx()}).iterator();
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

    public static int maxIntrinsicHeight(
            aj8.od modifier, aj8.fA scope, aj8.e8_2 measurable, int i) {
        aj8.sa_2 wrapped = new aj8.sa_2(
                measurable, aj8.uc_2.Max, aj8.wB_2.Height);
        long constraints = avh.cx.n(i, 0, 13);
        return modifier.iS(
                        new aj8.kt(scope, scope.getLayoutDirection()), wrapped,
                        constraints)
                .getHeight();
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
}
