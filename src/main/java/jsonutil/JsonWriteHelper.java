package jsonutil;

import app.json.JsonObject2;
import app.text.AppUtils;

/** Writing helper for the attachments' packing code. */
public final class JsonWriteHelper {
    private JsonWriteHelper() {
    }

    /**
     * Puts the int under key and gives the decoded key of the field the caller writes next (the
     * packing code passes it straight to the following put).
     */
    public static String putInt(int value, JsonObject2 json, String key, String encodedNextKey) {
        json.put(key, Integer.valueOf(value));
        return AppUtils.Companion.stripNoiseChars(encodedNextKey);
    }
}
