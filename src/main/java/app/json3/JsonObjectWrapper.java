/*
 * Wraps an org.json object behind JsonObject2. Nested objects and arrays become wrappers on read
 * and go back to raw org.json values on write. Typed getters read through getWrapped and then a
 * ChatHelperUtils conversion, and every put method funnels into putRaw. difference and merge walk
 * another object's keys, and equals compares key by key through valueEquals. Nested wrappers share
 * their inner instances rather than copying them, and most public methods lock on the wrapper.
 */
package app.json3;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.text.StringDecoder;

import unnamed.ChatHelperUtils;

public final class JsonObjectWrapper implements JsonObject2 {

    public final JSONObject object;

    public JsonObjectWrapper(JSONObject object) {
        this.object = object;
    }

    public static JsonObjectWrapper empty() {
        return new JsonObjectWrapper(new JSONObject());
    }

    /**
     * Bad text gives an empty wrapper when soft is true and null otherwise, so only callers
     * passing false need a null check.
     */
    public static JsonObjectWrapper parse(String text, boolean soft) {
        try {
            return new JsonObjectWrapper(new JSONObject(text));
        } catch (Exception e) {
            if (soft) return new JsonObjectWrapper(new JSONObject());
            else return null;
        }
    }

    /**
     * opt yields null for a missing key. JSONObject.NULL is not Java null, so it passes through
     * unchanged.
     */
    public Object getWrapped(String key) {
        Object value = object.opt(key);
        if (value == null) return null;
        if (value instanceof JSONObject) {
            value = new JsonObjectWrapper((JSONObject) value);
        } else if (value instanceof JSONArray) {
            value = new JsonArrayWrapper((JSONArray) value);
        }
        return value;
    }

    public synchronized boolean putArray(String key, JsonArray2 array) {
        return putRaw(array, key);
    }

    public synchronized boolean putLong(long value, String key) {
        return putRaw(value, key);
    }

    public synchronized boolean putBoolean(String key, boolean value) {
        return putRaw(value, key);
    }

    public synchronized boolean putInt(int value, String key) {
        return putRaw(value, key);
    }

    public synchronized boolean putDouble(double value, String key) {
        return putRaw(value, key);
    }

    /**
     * Not locked itself; the synchronized put methods, difference and merge already hold the lock
     * when they call it. An exception from put, for example a non-finite double such as NaN,
     * becomes false instead of propagating. Wrappers are stored as their live inner instance.
     */
    public boolean putRaw(Object value, String key) {
        try {
            if (value instanceof JsonObject2) {
                value = ((JsonObject2) value).toJSONObject();
            } else if (value instanceof JsonArray2) {
                value = ((JsonArray2) value).getArray();
            }
            object.put(key, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized boolean valueEquals(Object willCompare, String key) {
        Object self = getWrapped(key);
        if (willCompare instanceof JsonValue) {
            self = JsonWrapper.of(self);
        }
        return ChatHelperUtils.looselyEquals(willCompare, self);
    }

    @Override
    public synchronized JsonObject2 getObject(String key, boolean orEmpty) {
        JsonObject2 result = ChatHelperUtils.toJsonObject(getWrapped(key));
        if (result == null && orEmpty) result = JsonObjectWrapper.empty();
        return result;
    }

    @Override
    public synchronized JsonObjectWrapper copy() {
        return parse(object.toString(), true);
    }

    @Override
    public synchronized Boolean getBoolean(String key, Boolean defaultValue) {
        return ChatHelperUtils.toBooleanOr(getWrapped(key), defaultValue);
    }

    @Override
    public synchronized boolean has(String key) {
        return object.has(key);
    }

    @Override
    public synchronized String getString(String key, String defaultValue) {
        // The default also applies when the key exists but toStringOrNull gives null.
        String string = ChatHelperUtils.toStringOrNull(getWrapped(key));
        return string != null ? string : defaultValue;
    }

    @Override
    public synchronized Double getDouble(Double defaultValue, String key) {
        return ChatHelperUtils.toDoubleOr(getWrapped(key), defaultValue);
    }

    @Override
    public synchronized Long getLong(String key, Long defaultValue) {
        return ChatHelperUtils.toLongOr(getWrapped(key), defaultValue);
    }

    @Override
    public synchronized Integer getInt(String key, Integer defaultValue) {
        Integer value = ChatHelperUtils.toIntOrNull(getWrapped(key));
        return value != null ? value : defaultValue;
    }

    @Override
    public synchronized boolean putString(String key, String value) {
        return putRaw(value, key);
    }

    @Override
    public synchronized boolean putObject(JsonObject2 value, String key) {
        return putRaw(value, key);
    }

    @Override
    public synchronized JsonWrapper asValue() {
        return new JsonWrapper(this);
    }

    @Override
    public synchronized JsonArray2 getArray(String key, boolean orEmpty) {
        JsonArray2 result = ChatHelperUtils.toJsonArrayOrEmpty(getWrapped(key), orEmpty);
        return result;
    }

    @Override
    public synchronized int length() {
        return object.length();
    }

    @Override
    public synchronized ArrayList<String> keys() {
        // Copies the keys into a new list, so callers can change the object while walking the
        // list.
        ArrayList<String> key_list = new ArrayList<>();
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String key = it.next();
            key_list.add(key);
        }
        return key_list;
    }

    @Override
    public synchronized JSONObject toJSONObject() {
        // Hands out the live backing object, not a copy.
        return object;
    }

    @Override
    public synchronized JsonWrapper getValue(String key, boolean orEmpty) {
        Object json_value = getWrapped(key);
        // A missing key returns null unless orEmpty is set. In that case JsonWrapper.of turns the
        // null into a wrapper holding the shared null value.
        if (json_value == null && !orEmpty) return null;
        return JsonWrapper.of(json_value);
    }

    @Override
    public synchronized boolean putValue(String key, JsonValue jsonValue) {
        Object value = jsonValue.getValue();
        return putRaw(value, key);
    }

    @Override
    public synchronized JsonObjectWrapper difference(JsonObject2 other) {
        JsonObjectWrapper diff = new JsonObjectWrapper(new JSONObject());
        JSONObject otherObject = other.toJSONObject();
        JsonObjectWrapper other2 = new JsonObjectWrapper(otherObject);
        Iterator<String> it = otherObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object json_value_other = other2.getWrapped(key);
            if (json_value_other == null) continue;
            if (this.valueEquals(json_value_other, key)) continue;
            diff.putRaw(json_value_other, key);
        }
        return diff;
    }

    @Override
    public synchronized boolean remove(String key) {
        Object json_value = object.remove(key);
        // org.json remove returns the old value, so the result is true only when the key was
        // present.
        return json_value != null;
    }

    @Override
    public synchronized void merge(JsonObject2 other) {
        JSONObject otherObject = other.toJSONObject();
        JsonObjectWrapper other2 = new JsonObjectWrapper(otherObject);
        Iterator<String> it = otherObject.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object json_value_other = other2.getWrapped(key);
            if (json_value_other == null) continue;
            this.putRaw(json_value_other, key);
        }
    }

    @Override
    public synchronized int hashCode() {
        // Hashes the compact text form, the same way as JsonArrayWrapper.
        return this.toString().hashCode();
    }

    @Override
    public synchronized String toPrettyString() {
        String text;
        try {
            text = object.toString(2);
            text = text.replace(StringDecoder.decode("\\/"), StringDecoder.decode("/"));
        } catch (Exception e) {
            text = StringDecoder.decode("{}");
        }
        return text;
    }

    @Override
    public synchronized String toString() {
        String text;
        text = object.toString();
        if (text == null) text = StringDecoder.decode("{}");
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (JsonObjectWrapper.class != other.getClass()) return false;
        JsonObjectWrapper other2 = (JsonObjectWrapper) other;
        ArrayList<String> key_list;
        ArrayList<Object> value_list = new ArrayList<>();
        // Keys and values are snapshotted under this lock, and other is locked only inside its own
        // valueEquals, so both locks are never held together.
        synchronized (this) {
            key_list = keys();
            for (String key : key_list) value_list.add(getWrapped(key));
        }
        if (key_list.size() != other2.length()) return false;
        if (key_list.isEmpty()) return true;
        for (int i = 0; i < key_list.size(); i++) {
            Object json_value = value_list.get(i);
            if (json_value == null) return false;
            if (!other2.valueEquals(json_value, key_list.get(i))) return false;
        }
        return true;
    }

}
