package unnamed;

import app.json3.JsonArray2;
import app.json3.JsonArrayWrapper;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads a logged string value as JSON for the logger's pretty print: the object or array it
 * parses as, or null when it is not one (or not a string).
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static JsonObject2 toJsonObject(Object value) {
        return value instanceof String ? JsonObjectWrapper.parse((String) value, false) : null;
    }

    public static JsonArray2 toJsonArray(Object value) {
        if (!(value instanceof String)) {
            return null;
        }
        try {
            return new JsonArrayWrapper(new JSONArray((String) value));
        } catch (JSONException e) {
            return null;
        }
    }

    /** {@link ChatHelperUtils#toStringOrNull} under the name the SDK module info reads its static fields by. */
    public static String toStringOrNull(Object value) {
        return ChatHelperUtils.toStringOrNull(value);
    }

    /** {@link ChatHelperUtils#toJsonArrayOrEmpty} under the name the SDK module info reads its array fields by. */
    public static JsonArray2 toJsonArrayOrEmpty(Object value, boolean create) {
        return ChatHelperUtils.toJsonArrayOrEmpty(value, create);
    }

    /** {@link ChatHelperUtils#toLongOr} under the name the SDK module info reads its build time by. */
    public static Long toLongOr(Object value, Long fallback) {
        return ChatHelperUtils.toLongOr(value, fallback);
    }
}
