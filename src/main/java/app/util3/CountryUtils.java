/*
 * Holds a fixed set of fifteen codes, built once at class load, and a lookup of the app language
 * for the current screen. The set holds the stripNoiseChars result of each literal. getCountryCode
 * prefers the activity on top of ActivityStack and falls back to MediaUtils.context.
 */
package app.util3;

import android.content.Context;

import app.animation.MediaUtils;
import app.device2.LocaleUtils;
import app.text.StringDecoder;

import java.util.Set;

public final class CountryUtils {
    /**
     * Assigned once, by the static block below, from fifteen distinct literals.
     */
    public static final Set<String> restrictedCountryCodes;

    public static String getCountryCode() {
        Context context = ActivityStack.currentActivity;
        if (context == null) {
            context = MediaUtils.context;
            if (context == null) {
                context = null;
            }
        }
        // The context can still be null here when there is neither a current activity nor a media
        // context; getAppLanguage then receives null.
        return LocaleUtils.getAppLanguage(context);
    }

    static {
        String[] strArr = new String[15];
        strArr[0] = StringDecoder.AppUtils.stripNoiseChars("tr");
        strArr[1] = StringDecoder.AppUtils.stripNoiseChars("eg");
        strArr[2] = StringDecoder.AppUtils.stripNoiseChars("ma");
        strArr[3] = StringDecoder.AppUtils.stripNoiseChars("sy");
        strArr[4] = StringDecoder.AppUtils.stripNoiseChars("dz");
        strArr[5] = StringDecoder.AppUtils.stripNoiseChars("jo");
        strArr[6] = StringDecoder.AppUtils.stripNoiseChars("lb");
        strArr[7] = StringDecoder.AppUtils.stripNoiseChars("sa");
        strArr[8] = StringDecoder.AppUtils.stripNoiseChars("iq");
        strArr[9] = StringDecoder.AppUtils.stripNoiseChars("uae");
        strArr[10] = StringDecoder.AppUtils.stripNoiseChars("qa");
        strArr[11] = StringDecoder.AppUtils.stripNoiseChars("bh");
        strArr[12] = StringDecoder.AppUtils.stripNoiseChars("kw");
        strArr[13] = StringDecoder.AppUtils.stripNoiseChars("om");
        strArr[14] = StringDecoder.AppUtils.stripNoiseChars("az");
        restrictedCountryCodes = kotlin.collections.ArraysKt.toSet(strArr);
    }
}
