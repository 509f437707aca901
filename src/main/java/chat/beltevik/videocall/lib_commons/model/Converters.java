/*
 * Converts between string maps and JSON text with Gson: mapToString writes each entry into a
 * JsonObject, and stringToMap parses the text back, turning every value into a string.
 */
package chat.beltevik.videocall.lib_commons.model;

import app.json.JsonUtil;

import com.google.gson.JsonObject;

import kotlin.Lazy;

import Lists.CollectionCapacity;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * convert between complex types and basis types
 */
public final class Converters {
    public final String mapToString(Map<String, String> map) {
        JsonObject jsonObject = new JsonObject();
        // A null map is serialized as an empty JsonObject.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jsonObject.addProperty(entry.getKey(), entry.getValue());
            }
        }
        return JsonUtil.toJson2(jsonObject);
    }

    public final Map<String, String> stringToMap(String json) {
        Map linkedHashMap = null;
        // Null input yields null, not an empty map.
        if (json != null) {
            Lazy lazyHolder = JsonUtil.lazyHolder;
            Map map = (Map) JsonUtil.GsonHolder.gson.fromJson(json, (Type) Map.class);
            linkedHashMap = new LinkedHashMap(CollectionCapacity.capacityFor(map.size()));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Gson reads untyped numbers as doubles, so a value 3 comes back as "3.0".
                linkedHashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return linkedHashMap;
    }
}
