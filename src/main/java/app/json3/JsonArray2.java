/*
 * Read-only contract for a JSON array: typed lookups by index, size, the backing array and
 * indented text.
 */
package app.json3;

import org.json.JSONArray;

public interface JsonArray2 {
    JsonObject2 getObject(int i);
    Double getDouble(int i);
    Integer getInt(int i);
    String getString(int i);
    int length();
    JSONArray getArray();
    String toPrettyString();
}
