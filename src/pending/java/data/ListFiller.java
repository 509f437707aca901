package data;

import app.text.AppUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the diagnostics code: a fill step that adds an indexed string and returns the
 * next index, a list factory and a time mark set by the lifecycle calls.
 */
public final class ListFiller {
    /** Load time of this class; reset-style calls return the mark to it. */
    private static final long LOADED_AT = System.currentTimeMillis();
    /** Time of the last mark-setting call, read by the stamp getters. */
    private static volatile long markedAt = LOADED_AT;

    private ListFiller() {
    }

    /** Hidden strings are decoded by AppUtils. */
    private static String noiseFree(String text) {
        return AppUtils.Companion.stripNoiseChars(text);
    }

    /** Sets the mark to the current time. */
    public static void setUp() {
        markedAt = System.currentTimeMillis();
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
