package analytics.params;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class IntrinsicMeasures {
    /** The measure policy's default min intrinsic width (each child measured for it). */
    public static int minIntrinsicWidth(
            MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int h) {
        return policy.minIntrinsicWidth(scope, measurables, h);
    }

    /** The measure policy's default min intrinsic height (each child measured for it). */
    public static int minIntrinsicHeight(
            MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int w) {
        return policy.minIntrinsicHeight(scope, measurables, w);
    }

    /** The measure policy's default max intrinsic height (each child measured for it). */
    public static int maxIntrinsicHeight(
            MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int w) {
        return policy.maxIntrinsicHeight(scope, measurables, w);
    }

    public static String concatWithChar(String first, char separator, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(separator);
        builder.append(second);
        String joined = builder.toString();
        return joined;
    }

    public static String putTranslated(String encodedValue, HashMap map, String key, String encodedResult) {
        map.put(key, StringDecoder.stripNoiseChars(encodedValue));
        return StringDecoder.stripNoiseChars(encodedResult);
    }

    /** putTranslated for any map (EventStrategyManager's headers are a Map). */
    public static String putEntry(String encodedValue, java.util.Map map, String key, String encodedResult) {
        map.put(key, StringDecoder.stripNoiseChars(encodedValue));
        return StringDecoder.stripNoiseChars(encodedResult);
    }

    /** Same as appendTranslatedBooleans. */
    public static void append(String firstLabel, StringBuilder builder, boolean first, String secondLabel, boolean second) {
        appendTranslatedBooleans(firstLabel, builder, first, secondLabel, second);
    }

    public static void appendTranslatedBooleans(String firstLabel, StringBuilder builder, boolean first, String secondLabel, boolean second) {
        builder.append(StringDecoder.stripNoiseChars(firstLabel));
        builder.append(first);
        builder.append(StringDecoder.stripNoiseChars(secondLabel));
        builder.append(second);
    }

    public static void applyGroupState(int group, androidx.compose.runtime.Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(group);
        composer.apply(value, setter);
    }

    /** The measure policy's default max intrinsic width (each child measured for it). */
    public static int maxIntrinsicWidth(
            MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int h) {
        return policy.maxIntrinsicWidth(scope, measurables, h);
    }
}
