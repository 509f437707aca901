/*
 * Contract for a mutable JSON object: typed getters with defaults or empty fallbacks, puts that
 * report success, a key list, copy, difference, merge and text forms. toJSONObject exposes the
 * backing object.
 */
package app.json3;

import java.util.ArrayList;

import org.json.JSONObject;

public interface JsonObject2 {
    JsonObjectWrapper copy();
    Boolean getBoolean(String key, Boolean defaultValue);
    JsonObject2 getObject(String key, boolean orEmpty);
    boolean has(String key);
    String getString(String key, String defaultValue);
    /**
     * The default comes before the key here, the reverse of the other typed getters.
     */
    Double getDouble(Double defaultValue, String key);
    Long getLong(String key, Long defaultValue);
    Integer getInt(String key, Integer defaultValue);
    JsonWrapper asValue();
    JsonArray2 getArray(String key, boolean orEmpty);
    int length();
    ArrayList<String> keys();
    JSONObject toJSONObject();
    JsonWrapper getValue(String key, boolean orEmpty);
    boolean putString(String key, String value);
    boolean putObject(JsonObject2 value, String key);
    boolean putValue(String key, JsonValue value);
    JsonObjectWrapper difference(JsonObject2 other);
    boolean remove(String key);
    void merge(JsonObject2 other);
    String toPrettyString();
    String toString();
}
