package app.device2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import app.text.StringDecoder;

/**
 * Utility class for JSON serialization and deserialization using Gson.
 */
public final class JsonUtils {

    /**
     * One shared Gson instance is used by every helper here.
     */
    public static final Gson gson = new GsonBuilder().create();

    /**
     * Converts an object to its JSON string representation.
     * @param object The object to serialize
     * @return JSON string, or "{}" if serialization fails
     */
    public static String toJson(Object object) {
        // Any Throwable is caught and logged, so this call never throws.
        String s;
        try {
            s = gson.toJson(object);
        } catch (Throwable e) {
            Log.e(
                    StringDecoder.stripNoiseChars("Jso$nUt%ils& er'ror"),
                    e.toString());
            s = StringDecoder.stripNoiseChars("{}");
        }
        return s;
    }

    /**
     * Converts a JSON string to an object of the specified type.
     * @param clasOfT The class of the target object
     * @param value_s The JSON string to deserialize
     * @return The deserialized object
     */
    public static Object fromJson(Class<?> clasOfT, String value_s) {
        // Unlike toJson, parse errors propagate to the caller. For null or empty input Gson
        // returns null.
        return gson.fromJson(value_s, (Class) clasOfT);
    }

    /** {@link #fromJson(Class, String)} with the string first, as the gift panel calls it. */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(String value_s, Class<T> clasOfT) {
        return (T) fromJson(clasOfT, value_s);
    }

    /** {@link #fromJson(Class, String)} under the name the chat screen calls it by. */
    public static Object parse(Class<?> clasOfT, String value_s) {
        return fromJson(clasOfT, value_s);
    }

    /** {@link #fromJsonArray} under the name the gift panel calls it by. */
    public static <T> ArrayList<T> parseList(Class<T> classOfT, String value_s) throws Exception {
        return fromJsonArray(classOfT, value_s);
    }

    /// Converts a JSON string to an ArrayList of objects of the specified type.
    public static <T> ArrayList<T> fromJsonArray(Class<T> classOfT, String value_s) throws Exception {
        // get as JSONArray
        JsonArray jsonArr = JsonParser.parseString(value_s).getAsJsonArray();
        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonElement element : jsonArr) {
            arrayList.add(gson.fromJson(element, classOfT));
        }
        return arrayList;
    }

    /**
     * Converts a JSON object string to a Map of objects of the specified type.
     * @param jsonStr The JSON string representing a Map
     * @param valClass The class of the Map values
     * @return Map with String keys and values of the specified type
     */
    public static Map fromJsonMap(String jsonStr, Class<?> valClass) {
        // The parameterized type makes Gson build values of valClass. With a raw Map type it would
        // produce generic tree maps instead.
        Type mapType = TypeToken.getParameterized(Map.class, String.class, valClass).getType();
        return (Map) gson.fromJson(jsonStr, mapType);
    }
}
