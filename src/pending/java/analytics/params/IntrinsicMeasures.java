package analytics.params;

import aj8.sR;

import kotlin.jvm.functions.Function2;

import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class IntrinsicMeasures {
    public static int minIntrinsicWidth(
            sR policy, aj8.fA scope, List measurables, int h) {
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            aj8.e8_2 measurable = (aj8.e8_2) measurables.get(index);
            wrapped.add(new aj8.gh(measurable, aj8.f2.Min, aj8.hC_2.Width));
        }

        long constraints = avh.cx.n(0, h, 7);
        return policy.bs(
                        new aj8.kt(scope, scope.getLayoutDirection()), wrapped, constraints)
                .getWidth();
    }

    public static int minIntrinsicHeight(
            sR policy, aj8.fA scope, List measurables, int w) {
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            aj8.e8_2 measurable = (aj8.e8_2) measurables.get(index);
            wrapped.add(new aj8.gh(measurable, aj8.f2.Min, aj8.hC_2.Height));
        }

        long constraints = avh.cx.n(w, 0, 13);
        return policy.bs(
                        new aj8.kt(scope, scope.getLayoutDirection()), wrapped, constraints)
                .getHeight();
    }

    public static int maxIntrinsicHeight(
            sR policy, aj8.fA scope, List measurables, int w) {
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            aj8.e8_2 measurable = (aj8.e8_2) measurables.get(index);
            wrapped.add(new aj8.gh(measurable, aj8.f2.Max, aj8.hC_2.Height));
        }

        long constraints = avh.cx.n(w, 0, 13);
        return policy.bs(
                        new aj8.kt(scope, scope.getLayoutDirection()), wrapped, constraints)
                .getHeight();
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

    public static int maxIntrinsicWidth(
            sR policy, aj8.fA scope, List measurables, int h) {
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            aj8.e8_2 measurable = (aj8.e8_2) measurables.get(index);
            wrapped.add(new aj8.gh(measurable, aj8.f2.Max, aj8.hC_2.Width));
        }

        long constraints = avh.cx.n(0, h, 7);
        return policy.bs(
                        new aj8.kt(scope, scope.getLayoutDirection()), wrapped, constraints)
                .getWidth();
    }
}
