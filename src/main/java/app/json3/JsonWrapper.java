/*
 * Holds one JSON value and classifies it through DataType. The factory of stores the shared
 * JSONObject.NULL for JSON null and a single marker object for anything DataType.typeOf calls
 * invalid. Conversions go through ChatHelperUtils with empty fallbacks, and equals treats any two
 * null-typed or any two invalid-typed wrappers as the same value.
 */
package app.json3;

import org.json.JSONObject;

import app.text.StringDecoder;

import unnamed.ChatHelperUtils;

public final class JsonWrapper implements JsonValue {

    public final static Object nullValue = JSONObject.NULL;
    /**
     * Identity sentinel. of maps every invalid input to this one object, so the original invalid
     * value is dropped.
     */
    public final static Object invalidMarker = new Object();
    public final Object value;

    public JsonWrapper(Object value) {
        // Java null is refused with IllegalArgumentException, so it must be mapped to nullValue
        // first, as of and ofNull do.
        if (value == null) {
            throw new IllegalArgumentException(StringDecoder.decode("Arg$ume%nt &can'not( be) nu*ll"));
        }
        this.value = value;
    }

    public static JsonWrapper of(Object value) {
        DataType type = DataType.typeOf(value);
        // A Java null and anything typed Null both become nullValue, so isNull and equals treat
        // them alike.
        if (value == null || type == DataType.Null) {
            return new JsonWrapper(nullValue);
        }
        if (type == DataType.Invalid) return new JsonWrapper(invalidMarker);
        return new JsonWrapper(value);
    }

    public static JsonWrapper ofBoolean(boolean value) {
        return new JsonWrapper(value);
    }

    public static JsonWrapper ofInt(int value) {
        return new JsonWrapper(value);
    }

    /** ofBoolean under the name the data point source wraps a flag by. */
    public static JsonWrapper fromBoolean(boolean value) {
        return ofBoolean(value);
    }

    /** ofInt under the name the data point source wraps a count by. */
    public static JsonWrapper fromNumber(int value) {
        return ofInt(value);
    }

    public static JsonWrapper ofNull() {
        return new JsonWrapper(nullValue);
    }

    @Override
    public JsonObject2 toJsonObject() {
        JsonObject2 object = ChatHelperUtils.toJsonObject(value);
        // Never returns null. When the conversion gives null, a fresh empty wrapper attached to
        // nothing is returned.
        if (object == null) {
            object = JsonObjectWrapper.empty();
        }
        return object;
    }

    @Override
    public JsonArray2 toJsonArray() {
        JsonArray2 array = ChatHelperUtils.toJsonArrayOrEmpty(value, true);
        return array;
    }

    @Override
    public DataType getType() {
        DataType type = DataType.typeOf(value);
        return type;
    }

    @Override
    public boolean isValid() {
        return DataType.typeOf(value) != DataType.Invalid;
    }

    @Override
    public boolean isNull() {
        return DataType.typeOf(value) == DataType.Null;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || JsonWrapper.class != other.getClass()) return false;
        JsonWrapper other2 = (JsonWrapper) other;
        DataType type = DataType.typeOf(this.value);
        DataType otherType = DataType.typeOf(other2.value);
        // Differing types never match. Two Null or two Invalid wrappers match whatever objects
        // they hold; otherwise looselyEquals decides.
        if (type != otherType) {
            return false;
        } else if (type == DataType.Null || type == DataType.Invalid) {
            return true;
        }
        Object json_value_compare = this.value;
        Object json_value_compare_other = other2.value;
        return ChatHelperUtils.looselyEquals(json_value_compare, json_value_compare_other);
    }

    @Override
    public int hashCode() {
        StringBuilder buffer = new StringBuilder();
        DataType type = DataType.typeOf(value);
        // Invalid wrappers all use one fixed text, so they hash alike, as equals requires. The
        // type is appended so that values which print the same but differ in type hash apart.
        buffer.append(type == DataType.Invalid ? StringDecoder.decode("inv$ali%d") : value.toString());
        buffer.append(type);
        String fullString = buffer.toString();
        return fullString.hashCode();
    }

    @Override
    public String toString() {
        String text;
        DataType type = DataType.typeOf(value);
        text = type == DataType.Invalid ? StringDecoder.decode("inv$ali%d") : value.toString();
        return text;
    }

    @Override
    public String asString() {
        String defaultValue = StringDecoder.decode("");
        // Falls back to a fixed StringDecoder text when the conversion gives null.
        String text = ChatHelperUtils.toStringOrNull(value);
        return text != null ? text : defaultValue;
    }

}
