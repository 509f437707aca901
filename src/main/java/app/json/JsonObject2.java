package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object as an ordered map of names to values (String, Number, Boolean, nested maps and
 * lists), with typed getters that convert what the map holds. Written out with Gson.
 */
public class JsonObject2 extends LinkedHashMap<String, Object> {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public JsonObject2() {
    }

    public JsonObject2(Map<String, ?> values) {
        super(values);
    }

    /** Puts value under key (the value comes first) and returns this object. */
    public JsonObject2 putValue(Object value, String key) {
        put(key, value);
        return this;
    }

    /** The value as text: a string as it is, a nested object or list as JSON, null when absent. */
    public String getString(String key) {
        Object value = get(key);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        if (value instanceof Map || value instanceof Iterable) {
            return GSON.toJson(value);
        }
        return value.toString();
    }

    /** The value as an Integer (numbers are truncated, texts parsed), null when absent or empty. */
    public Integer getInteger(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof String && !((String) value).isEmpty()) {
            return (int) Double.parseDouble((String) value);
        }
        return null;
    }

    /** Like getInteger, with 0 for an absent value. */
    public int getIntValue(String key) {
        Integer value = getInteger(key);
        return value == null ? 0 : value;
    }

    /** Same as getIntValue. */
    public int getInt(String key) {
        return getIntValue(key);
    }

    /** The value as a Long (numbers are truncated, texts parsed), null when absent or empty. */
    public Long getLong(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String && !((String) value).isEmpty()) {
            return (long) Double.parseDouble((String) value);
        }
        return null;
    }

    /** The value as a Boolean ("true"/"1" texts and non-zero numbers are true), null when absent. */
    public Boolean getBoolean(String key) {
        Object value = get(key);
        if (value == null || value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        String text = value.toString();
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }

    /** The nested object under key (a map or a JSON text is converted), null when absent. */
    @SuppressWarnings("unchecked")
    public JsonObject2 getJsonObject(String key) {
        Object value = get(key);
        if (value == null || value instanceof JsonObject2) {
            return (JsonObject2) value;
        }
        if (value instanceof Map) {
            return new JsonObject2((Map<String, ?>) value);
        }
        return GSON.fromJson(value.toString(), JsonObject2.class);
    }

    /** Same as getJsonObject. */
    public JsonObject2 getObject(String key) {
        return getJsonObject(key);
    }

    /** The value under key converted to type (through its JSON form), null when absent. */
    public <T> T get(Class<T> type, String key) {
        Object value = get(key);
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }

    /** Same as getString (the name the attachments read with). */
    public String readString(String key) {
        return getString(key);
    }

    /** Same as getLong. */
    public Long readLong(String key) {
        return getLong(key);
    }

    /** Same as getInteger. */
    public Integer readInteger(String key) {
        return getInteger(key);
    }

    /** Same as putValue (value first). */
    public JsonObject2 writeValue(Object value, String key) {
        return putValue(value, key);
    }

    public String toJsonString() {
        return GSON.toJson(this);
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
