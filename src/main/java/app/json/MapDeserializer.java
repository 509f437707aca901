/*
 * Gson deserializer that turns a JSON object into a Map from each key to its raw JsonElement; the
 * values are not converted further.
 */
package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Input that is not a JSON object makes getAsJsonObject throw; an empty object yields an
        // empty map, and the map keeps the object's key order.
        Iterable<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<String, JsonElement> entry : entries) {
            String key = entry.getKey();
            Object value = entry.getValue();
            result.add(new Pair(key, value));
        }
        return MapsKt.toMap(result);
    }
}
