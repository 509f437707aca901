package analytics.keys;

import acc.ResourceLookup;
import app.analytics.EventLogger;

/**
 * ResourceLookup.putAndGetNextKey under the name the greeting result report uses: puts the value
 * under the decoded key and gives the decoded next key.
 */
public final class ParamKeys {
    private ParamKeys() {
    }

    public static String putAndGetNext(String encodedKey, EventLogger event, Object value, String encodedNextKey) {
        return ResourceLookup.putAndGetNextKey(encodedKey, event, value, encodedNextKey);
    }
}
