package app.json3;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The kind of a value held as JSON: the kinds that ChatHelperUtils.looselyEquals compares, Null for
 * Java null and JSONObject.NULL, and Invalid for anything JSON cannot hold.
 */
public enum DataType {
    Invalid,
    Null,
    String,
    Boolean,
    Int,
    Long,
    Float,
    Double,
    JsonObject,
    JsonArray;

    public static DataType typeOf(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        } else if (value instanceof java.lang.String) {
            return String;
        } else if (value instanceof java.lang.Boolean) {
            return Boolean;
        } else if (value instanceof Integer) {
            return Int;
        } else if (value instanceof java.lang.Long) {
            return Long;
        } else if (value instanceof java.lang.Float) {
            return Float;
        } else if (value instanceof java.lang.Double) {
            return Double;
        } else if (value instanceof JsonObject2 || value instanceof JSONObject) {
            return JsonObject;
        } else if (value instanceof JsonArray2 || value instanceof JSONArray) {
            return JsonArray;
        }
        return Invalid;
    }

    /** typeOf under the name the event job calls. */
    public static DataType of(Object value) {
        return typeOf(value);
    }
}
