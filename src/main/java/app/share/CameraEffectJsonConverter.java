/*
 * Turns CameraEffectArguments into a JSONObject by looking up a writer for each non-null value's
 * exact class in a fixed map. Strings are put as they are and String arrays become JSON arrays.
 * JSONArray values and any unmapped class throw IllegalArgumentException.
 */
package app.share;

import com.facebook.share.model.CameraEffectArguments;

import app.text.AppUtils;

import common.Pair2;

import Lists.MapUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CameraEffectJsonConverter {
    /**
     * Lookup uses the value's exact runtime class from getClass, so subclasses and other array
     * types find no writer.
     */
    public static final HashMap<Class<?>, ValueWriter> CONVERTERS = MapUtils.hashMapOf(new Pair2(String.class, (ValueWriter) new ValueWriter() {
        @Override
        public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
            jSONObject.put(str, obj);
        }
    }), new Pair2(String[].class, (ValueWriter) new ValueWriter() {
        @Override
        public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
            JSONArray jSONArray = new JSONArray();
            // Element order is kept: index i of the array becomes index i of the JSON array.
            for (String put : (String[]) obj) {
                jSONArray.put((Object) put);
            }
            jSONObject.put(str, (Object) jSONArray);
        }
    }), new Pair2(JSONArray.class, (ValueWriter) new ValueWriter() {
        @Override
        public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
            // This entry exists only to reject JSONArray values with their own message instead of
            // the generic unsupported-type one.
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("JSO$NAr%ray&'s 'are( no)t s*upp+ort,ed -in .bun/dle0s."));
        }
    }));

    public interface ValueWriter {
        void write(JSONObject jSONObject, String str, Object obj) throws JSONException;
    }

    public static final JSONObject toJson(CameraEffectArguments cameraEffectArguments) throws JSONException {
        // Null arguments give null, not an empty object.
        if (cameraEffectArguments == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        for (String str : cameraEffectArguments.aM()) {
            Object value = cameraEffectArguments.n(str);
            // Null values are skipped, so their keys are absent from the result.
            if (value != null) {
                ValueWriter writer = CONVERTERS.get(value.getClass());
                if (writer == null) {
                    throw new IllegalArgumentException(AppUtils.stripNoiseChars("Uns$upp%ort&ed 'typ(e: ") + value.getClass());
                }
                writer.write(jSONObject, str, value);
            }
        }
        return jSONObject;
    }
}
