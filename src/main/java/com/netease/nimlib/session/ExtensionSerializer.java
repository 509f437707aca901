/*
 * Converts string-keyed maps to JSON object text and back by walking values recursively. Maps
 * become JSON objects, collections become arrays, null becomes JSON null, and every other value is
 * handed to org.json as it is. Reading reverses this, turning objects into HashMaps and arrays
 * into ArrayLists.
 */
package com.netease.nimlib.session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

/** Extension maps to JSON text and back; nested maps and lists are kept. */
public final class ExtensionSerializer {
    private ExtensionSerializer() {
    }

    /** The map as JSON text; null for a null or empty map. */
    public static String serialize(Map<String, Object> map) {
        // An empty map gives null, not "{}", so empty and absent extensions look the same to
        // callers.
        if (map == null || map.isEmpty()) {
            return null;
        }
        return toJson(map).toString();
    }

    /** The map of the JSON text; null for none or bad JSON. */
    public static Map<String, Object> deserialize(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            // Any JSONException, including one from a nested value, discards the whole map rather
            // than returning part of it.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Object toJsonValue(Object value) {
        if (value instanceof Map) {
            return toJson((Map<String, Object>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // JSONObject.NULL keeps a null entry's key in the output, so {"a":null} comes back as a
        // map holding key a with value null.
        return value == null ? JSONObject.NULL : value;
    }

    private static JSONObject toJson(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            try {
                json.put(entry.getKey(), toJsonValue(entry.getValue()));
            } catch (JSONException ignored) {
                // a non-finite number is left out
            }
        }
        return json;
    }

    private static Object fromJsonValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i)));
            }
            return list;
        }
        // Numbers come back as org.json parses them, so a Long 5, written as 5, reads back as an
        // Integer.
        return value == JSONObject.NULL ? null : value;
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        // Key order is not kept, because the result is a HashMap.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJsonValue(json.get(key)));
        }
        return map;
    }
}
