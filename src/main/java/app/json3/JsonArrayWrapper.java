/*
 * Wraps an org.json array so callers read elements as typed values. Nested objects and arrays come
 * back as fresh wrappers over the same inner instances. Reads go through valueAt, which wraps
 * nested containers, and then through a ChatHelperUtils conversion. Writes go through appendValue,
 * which unwraps wrappers before storing. Most public methods lock on the wrapper, and equals
 * compares element by element using the other array's valueEquals.
 */
package app.json3;

import org.json.JSONArray;
import org.json.JSONObject;

import app.text.StringDecoder;

import unnamed.ChatHelperUtils;

public final class JsonArrayWrapper implements JsonArray2 {

    /**
     * The live backing array. getArray hands out this same instance, so edits made through either
     * one show in the other.
     */
    public final JSONArray array;

    public JsonArrayWrapper(JSONArray array) {
        this.array = array;
    }

    public static JsonArrayWrapper empty() {
        return new JsonArrayWrapper(new JSONArray());
    }

    @Override
    public synchronized JsonObject2 getObject(int i) {
        Object value = valueAt(i);
        return ChatHelperUtils.toJsonObject(value);
    }

    public synchronized boolean append(JsonObject2 json_object) {
        appendValue(json_object);
        return true;
    }

    public synchronized boolean appendString(String json_value) {
        appendValue(json_value);
        return true;
    }

    /**
     * opt returns null for an index outside 0..length-1 instead of throwing, so a bad index reads
     * as null. A nested wrapper shares its inner instance, so writes through it change this array.
     */
    public Object valueAt(int i) {
        Object json_value = array.opt(i);
        if (json_value == null) return null;
        if (json_value instanceof JSONObject) {
            json_value = new JsonObjectWrapper((JSONObject) json_value);
        } else if (json_value instanceof JSONArray) {
            json_value = new JsonArrayWrapper((JSONArray) json_value);
        }
        return json_value;
    }

    /**
     * Wrappers are unwrapped to their live org.json instance, so the array holds only values that
     * valueAt can wrap again.
     */
    public boolean appendValue(Object json_value) {
        if (json_value instanceof JsonObject2) {
            json_value = ((JsonObject2) json_value).toJSONObject();
        } else if (json_value instanceof JsonArray2) {
            json_value = ((JsonArray2) json_value).getArray();
        }
        array.put(json_value);
        return true;
    }

    /**
     * When the other side is a JsonValue, this side is wrapped with JsonWrapper.of so that
     * looselyEquals compares like with like.
     */
    public synchronized boolean valueEquals(int i, Object json_value_other) {
        Object json_value_self = valueAt(i);
        if (json_value_other instanceof JsonValue) {
            json_value_self = JsonWrapper.of(json_value_self);
        }
        return ChatHelperUtils.looselyEquals(json_value_other, json_value_self);
    }

    @Override
    public synchronized Double getDouble(int i) {
        Object json_value = valueAt(i);
        return ChatHelperUtils.toDoubleOr(json_value, null);
    }

    @Override
    public synchronized Integer getInt(int i) {
        Object json_value = valueAt(i);
        return ChatHelperUtils.toIntOrNull(json_value);
    }

    @Override
    public synchronized String getString(int i) {
        Object json_value = valueAt(i);
        return ChatHelperUtils.toStringOrNull(json_value);
    }

    @Override
    public synchronized int length() {
        return array.length();
    }

    @Override
    public synchronized JSONArray getArray() {
        return array;
    }

    @Override
    public synchronized String toPrettyString() {
        String text;
        try {
            text = array.toString(2);
            text = text.replace(StringDecoder.decode("\\/"), StringDecoder.decode("/"));
        } catch (Exception e) {
            text = StringDecoder.decode("[]");
        }
        return text;
    }

    @Override
    public synchronized String toString() {
        String text;
        text = array.toString();
        if (text == null) text = StringDecoder.decode("[]");
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (JsonArrayWrapper.class != other.getClass()) return false;
        JsonArrayWrapper other2 = (JsonArrayWrapper) other;
        Object[] value_list;
        // Own elements are copied under this lock first. The other array is locked only later,
        // inside its valueEquals, so no call holds both locks at once.
        synchronized (this) {
            value_list = new Object[array.length()];
            for (int i = 0; i < value_list.length; i++) value_list[i] = valueAt(i);
        }
        if (value_list.length != other2.length()) return false;
        if (value_list.length == 0) return true;
        for (int i = 0; i < value_list.length; i++) {
            Object json_value = value_list[i];
            // A null slot makes the arrays unequal, even when the other array also has null at
            // that index.
            if (json_value == null) return false;
            if (!other2.valueEquals(i, json_value)) return false;
        }
        return true;
    }

    @Override
    public synchronized int hashCode() {
        // Hashes the compact text form.
        return this.toString().hashCode();
    }

}
