package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.text.AppUtils;

public final class PrefsStore {
    public final static Logger.LogTag logTag =
            new Logger.LogTag(
                    AppUtils.stripNoiseChars("pay$_co%nfi&g"));

    /**
     * Reads from the same private preferences file that putPref writes, and returns defaultValue
     * when the key is absent. A key stored as int, boolean, float or long is not a string, so
     * getString throws ClassCastException for it.
     */
    public static String getPref(Application mApp,String key, String defaultValue) {

     return   mApp.getSharedPreferences(
                AppUtils.stripNoiseChars("pay$_co%nfi&g"),
                Context.MODE_PRIVATE
        ).getString(key,defaultValue);
    }

    /**
     * Picks the typed setter by runtime class; any other type is stored as its toString(). A null
     * value returns early and leaves the old value under key untouched.
     */
    public static void putPref(Context context, Object valueObj, String key) {
        if (valueObj == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                AppUtils.stripNoiseChars("pay$_co%nfi&g"),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Logger.info(logTag,
                AppUtils.stripNoiseChars("put$ ke%y:") + key
                        + AppUtils.stripNoiseChars(", o$bje%ct:") + valueObj);
        if (valueObj instanceof String) {
            editor.putString(key, (String) valueObj);
        } else if (valueObj instanceof Integer) {
            editor.putInt(key, (Integer) valueObj);
        } else if (valueObj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) valueObj);
        } else if (valueObj instanceof Float) {
            editor.putFloat(key, (Float) valueObj);
        } else if (valueObj instanceof Long) {
            editor.putLong(key, (Long) valueObj);
        } else {
            editor.putString(key, valueObj.toString());
        }
        // apply() updates memory at once and writes to disk in the background, so a failed write
        // is not reported here.
        editor.apply();
    }

}
