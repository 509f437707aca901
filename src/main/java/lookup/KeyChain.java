package lookup;

import java.util.HashMap;

/**
 * Fills a data binder mapper's tag-to-layout table through nested calls: each call stores the
 * layout id under the tag the inner call returned, and returns the next tag, decoded, for the
 * call around it.
 */
public final class KeyChain {
    private KeyChain() {
    }

    /** Puts tag -> layoutId into table and returns the decoded encodedNextTag. */
    public static String putAndNext(int layoutId, HashMap<String, Integer> table, String tag, String encodedNextTag) {
        table.put(tag, layoutId);
        return app.text.AppUtils.Companion.stripNoiseChars(encodedNextTag);
    }
}
