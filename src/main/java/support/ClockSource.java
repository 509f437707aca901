package support;

import android.util.Log;
import app.text.AppUtils;

/**
 * Clock helpers of the diagnostics code: lifecycle hooks that log each call, label joining and
 * hidden-string decoding.
 */
public final class ClockSource {
    private static final String TAG = "ClockSource";

    private ClockSource() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void tick() {
        trace("tick");
    }

    public static void warmUp() {
        trace("warmUp");
    }

    public static void prepare() {
        trace("prepare");
    }

    public static void refresh() {
        trace("refresh");
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void reset() {
        trace("reset");
    }

    /** Returns the text with its noise characters removed. */
    public static String resolve(String text) {
        return noiseFree(text);
    }

    public static String resolveText(String text) {
        return resolve(text);
    }

    public static String label(String text) {
        return resolve(text);
    }

    public static String decodeLabel(String text) {
        return resolve(text);
    }

    public static String resolveTag(String text) {
        return resolve(text);
    }

    /** The decoded head followed by the tail. */
    public static String resolveString(String head, String tail) {
        return noiseFree(head) + tail;
    }

    public static String resolve(String head, String tail) {
        return resolveString(head, tail);
    }
}
