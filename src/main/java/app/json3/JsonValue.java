package app.json3;

/**
 * Read-only view of one JSON value and its DataType.
 */
public interface JsonValue {
    DataType getType();
    boolean isValid();
    boolean isNull();
    Object getValue();
    JsonObject2 toJsonObject();

    /** toJsonObject under the name the init job (app.settings.InitJob) reads the response object by. */
    default JsonObject2 getObject() {
        return toJsonObject();
    }
    JsonArray2 toJsonArray();
    String asString();
    String toString();
}
