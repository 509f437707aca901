/*
 * Static helpers that build strings, fill maps, read a flag from JSON and configure a request and
 * a dialog. Each method works only on its arguments, and several are thin forwards to another
 * method under a second name.
 */
package unnamed;

import android.view.View;

import app.json3.JsonObject2;
import text.StringDecoder;
import app.ui2.LtrDialog;

import com.netease.nimlib.amazonaws.DefaultRequest;
import com.netease.nimlib.amazonaws.http.HttpMethodName;

import java.util.HashMap;

public final class RequestHelper {
    public static long scaleWithOffset(long value, long factor, long offset, long scale) {
        // Long arithmetic wraps on overflow; for example, 3, 10, 2 and 4 give (3·10 + 2)·4 = 128.
        return (value * factor + offset) * scale;
    }

    public static void putTwo(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // The ints are boxed as Integer; if both keys are equal, the second put replaces the first
        // value.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static String joinWithInt(String prefix, int value, String separator, String suffix) {
        // For example, "a", 5, ":" and "b" give "a5:b".
        return new StringBuilder(prefix).append(value).append(separator).append(suffix).toString();
    }

    /** joinWithInt under the name the billing listeners build their error text by. */
    public static String concatFour(String prefix, int value, String separator, String suffix) {
        return joinWithInt(prefix, value, separator, suffix);
    }

    public static boolean readBoolean(String key, JsonObject2 json, Boolean fallback) {
        // The key is decoded before the lookup, so callers pass the encoded form.
        return json.getBoolean(StringDecoder.stripNoiseChars(key), fallback);
    }

    /** readBoolean under the name the settings parser calls it by. */
    public static boolean queryWithFlag(String key, JsonObject2 json, boolean fallback) {
        return readBoolean(key, json, fallback);
    }

    public static void appendBooleanAndText(StringBuilder builder, Boolean value, String text) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(text));
    }

    /** appendBooleanAndText under the name the toString builders call. */
    public static void appendBoolAndText(StringBuilder builder, Boolean value, String text) {
        appendBooleanAndText(builder, value, text);
    }

    public static void configureRequest(DefaultRequest request, HttpMethodName method, String path) {
        request.setHttpMethod(method);
        // The method is set first, and the resource path is stored decoded.
        request.setResourcePath(StringDecoder.stripNoiseChars(path));
    }

    /** configureDialog under the name the music list's delete dialog calls. */
    public static View configureDialogAndFind(LtrDialog dialog, boolean cancelOnTouchOutside, boolean cancelable, View view, int id) {
        return configureDialog(dialog, cancelOnTouchOutside, cancelable, view, id);
    }

    public static View configureDialog(LtrDialog dialog, boolean cancelOnTouchOutside, boolean cancelable, View view, int id) {
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setCancelable(cancelable);
        // The lookup runs on the given view, not on the dialog, and yields null when no child has
        // that id.
        return view.findViewById(id);
    }
}
