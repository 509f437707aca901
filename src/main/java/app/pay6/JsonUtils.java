package app.pay6;

import com.google.gson.Gson;

import java.util.ArrayList;

/** JSON helpers of the pay code, under this name; see app.device2.JsonUtils. */
public final class JsonUtils {

    public static final Gson gson = app.device2.JsonUtils.gson;

    public static final Gson GSON = app.device2.JsonUtils.gson;

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return app.device2.JsonUtils.toJson(object);
    }

    /** The JSON array text as a list of classOfT; throws when the text is not an array. */
    public static ArrayList parseList(Class<?> classOfT, String json) throws Exception {
        return app.device2.JsonUtils.fromJsonArray(classOfT, json);
    }
}
