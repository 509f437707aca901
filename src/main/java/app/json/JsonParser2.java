package app.json;

import com.google.gson.Gson;

/** Parses JSON text into a JsonObject2. */
public final class JsonParser2 {
    private static final Gson GSON = new Gson();

    private JsonParser2() {
    }

    /** The object the text holds; null for a null or empty text. Malformed text throws. */
    public static JsonObject2 parseObject(String text) {
        return GSON.fromJson(text, JsonObject2.class);
    }
}
