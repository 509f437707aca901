/*
 * Wraps org.json reads and writes so that malformed text, missing keys and wrong types give a
 * default (null, 0 or false) instead of a checked exception. The parse helpers build a JSONObject,
 * JSONArray or string list from text; the get helpers read one key or index; the put helpers write
 * one value and drop any JSONException. Several methods are aliases that forward to one
 * implementation, so behavior changes belong in the method doing the work. Most getters catch only
 * JSONException and so still throw on a null container, while opt, getJsonArrayAt, getLong, toMap,
 * putObject and addToArray also tolerate null.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static final JSONObject parseJsonObject(String jsonStr) {
        // Null or empty text returns null without logging; only text that fails to parse is
        // logged.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            return new JSONObject(jsonStr);
        } catch (Exception e) {
            // The whole raw input is appended to the log message.
            LogProxy.logFatal(AppUtils.stripNoiseChars("JSO$NHe%lpe&r"), AppUtils.stripNoiseChars("par$se ") + jsonStr, e);
            return null;
        }
    }

    public static JSONObject parse(String jsonStr) {
        return parseJsonObject(jsonStr);
    }

    /** Same as parseJsonObject. */
    public static JSONObject parseObject(String jsonStr) {
        return parseJsonObject(jsonStr);
    }

    /** Same as parseJsonArray. */
    public static JSONArray parseArray(String jsonStr) {
        return parseJsonArray(jsonStr);
    }

    /** Same as getJSONObject(array, index). */
    public static JSONObject getJsonObject(JSONArray jsonArray, int index) {
        return getJSONObject(jsonArray, index);
    }

    public static final JSONArray parseJsonArray(String jsonStr) {
        // Unlike parseJsonObject, there is no empty check and no logging; any JSONException just
        // yields null.
        try {
            return new JSONArray(jsonStr);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Same as parseStringList. */
    public static List<String> c(String jsonStr) {
        return parseStringList(jsonStr);
    }

    public static final List<String> parseStringList(String jsonStr) {
        try {
            // An empty array gives an empty list, while unparseable text gives null, so callers
            // must check for both.
            JSONArray array = new JSONArray(jsonStr);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("JSO$NHe%lpe&r"), AppUtils.stripNoiseChars("par$seL%ist& ") + jsonStr, e);
            return null;
        }
    }

    public static final double getDouble(JSONObject json, String key) {
        try {
            // Missing keys and non-numeric values both return 0, so a stored 0 cannot be told
            // apart from an absent key.
            return json.getDouble(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    public static final String getString(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object opt(JSONObject jsonObject, String key) {
        // A null object and an absent key both give null here.
        return jsonObject == null ? null : jsonObject.opt(key);
    }


    public static final JSONObject getJSONObject(JSONObject json, String key) {
        try {
            return json.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static final JSONArray getJSONArray(JSONObject json, String key) {
        try {
            return json.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static final long getLong(JSONObject json, String key) {
        try {
            // get throws for an absent key; the catch below turns that, a null json, or an
            // unparseable string into 0.
            Object o = json.get(key);
            if (o instanceof Long)
                return (Long) o;
            // Other numbers are narrowed with longValue, so 3.9 becomes 3.
            if (o instanceof Number) {
                Number n = (Number) o;
                return n.longValue();
            }
            // A string such as "42" is parsed to 42, while "4.2" fails parsing and yields 0
            // through the catch.
            if (o instanceof String) {
                String s = (String) o;
                return Long.parseLong(s);
            }
        } catch (Throwable t) {
            return 0;
        }
        // Any other value type, such as a boolean or a nested object, falls through to 0.
        return 0;
    }

    public static JSONObject getJSONObject(JSONArray jsonArray, int index) {
        return getJsonObjectAt(jsonArray, index);
    }

    public static final JSONObject getJsonObjectAt(JSONArray jsonArray, int index) {
        try {
            // An out-of-range index or an element that is not an object gives null.
            return jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            return null;
        }
    }

    public static final int getInt(JSONObject json, String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }

    public static JSONArray getJsonArrayAt(JSONArray jsonArray, int index) {
        // optJSONArray returns null for an out-of-range index or a non-array element, so this
        // never throws.
        return jsonArray == null ? null : jsonArray.optJSONArray(index);
    }

    public static final void putString(JSONObject json, String key, String value) {
        try {
            // Only JSONException is swallowed, so a null json still throws NullPointerException;
            // the same holds for the other typed put helpers.
            json.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final boolean getBoolean(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    public static final void putInt(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final long getLongAt(JSONArray jsonArray, int index) {
        try {
            // Returns 0 for an out-of-range index or a value that cannot be read as a long.
            return jsonArray.getLong(index);
        } catch (JSONException e) {
            return 0;
        }
    }

    public static final void putLong(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static void putObject(JSONObject json, String key, Object value) {
        try {
            // Catching Exception rather than JSONException means a null json is silently ignored
            // here, unlike putString and the other typed put helpers.
            json.put(key, value);
        } catch (Exception e) {
        }
    }

    /** Same as putObject (the name UploadToken writes with). */
    public static void put(JSONObject json, String key, Object value) {
        putObject(json, key, value);
    }

    public static final String getStringAt(JSONArray jsonArray, int index) {
        try {
            return jsonArray.getString(index);
        } catch (JSONException e) {
            return null;
        }
    }


    public static final void putJsonObject(JSONObject json, String key, JSONObject value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putJsonArray(JSONObject json, String key, JSONArray value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static final void putBoolean(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }

    public static void addToArray(JSONArray array, Object data) {
        try {
            // A null array is silently ignored because any Exception is caught.
            array.put(data);
        } catch (Exception e) {

        }
    }

    public static Map<String, String> toMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Map<String, String> kv = null;
        try {
            Iterator<String> keys;
            // kv is created only after keys() succeeds, so a failure there leaves the result null,
            // while a failure inside the loop returns the entries added so far.
            for (keys = jsonObject.keys(), kv = new HashMap<>(); keys.hasNext(); ) {
                String key;
                key = keys.next();
                String value = null;
                // Values are read with getString, so the map holds String values only, and a key
                // whose value getString rejects stops the loop at that point.
                value = jsonObject.getString(key);
                kv.put(key, value);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return kv;
    }

}
