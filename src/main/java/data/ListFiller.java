package data;

import android.util.Log;
import app.text.AppUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the diagnostics code: a fill step that adds an indexed string and returns the
 * next index, a list factory and lifecycle hooks that log each call.
 */
public final class ListFiller {
    private static final String TAG = "ListFiller";

    private ListFiller() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    private static void trace(String call) {
        Log.d(TAG, call);
    }

    /** Lifecycle hook: logs the call at debug level. */
    public static void setUp() {
        trace("setUp");
    }

    /**
     * Adds the text followed by the value to the list and returns index + step, the caller's next
     * index.
     */
    public static int addNext(String text, StringBuilder builder, int value,
            List<? super String> list, int index, int step) {
        list.add(builder.append(noiseFree(text)).append(value).toString());
        return index + step;
    }

    /** A new empty list. The two strings are not read. */
    public static <T> ArrayList<T> buildList(String key, String name) {
        return new ArrayList<>();
    }
}
