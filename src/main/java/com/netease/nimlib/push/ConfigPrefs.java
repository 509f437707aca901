/*
 * Reads and writes SDK settings in a private SharedPreferences file named per app key. Integer
 * settings are stored as they are, with a default taken from SessionConfig. String settings pass
 * through putEncodedString and getDecodedString, which Base64-encode the text's default-charset
 * bytes without line breaks and turn a missing, empty or failing value into null. Each accessor
 * fetches the preferences through getPrefs, so the app key in effect at call time picks the file.
 * Loading the class also wipes a second preferences file for the same app key.
 */
package com.netease.nimlib.push;

import app.text.AppUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.session.SessionConfig;

public class ConfigPrefs {
    public static int getReliableType() {
        // When the key has never been written, the value from SessionConfig is returned instead,
        // and nothing is stored in that case.
        return readInt(AppUtils.stripNoiseChars("k_r$eli%abl&e_t'ype"), SessionConfig.getInstance().getReliableType());
    }

    public static void setReliableType(int i) {
        putInt(AppUtils.stripNoiseChars("k_r$eli%abl&e_t'ype"), i);
    }

    public static String getNosdl() {
        return getDecodedString(AppUtils.stripNoiseChars("k_n$osd%l"));
    }

    public static void setNosdl(String str) {
        putEncodedString(AppUtils.stripNoiseChars("k_n$osd%l"), str);
    }

    public static String getLink() {
        return getDecodedString(AppUtils.stripNoiseChars("k_l$ink"));
    }

    public static void setLink(String str) {
        putEncodedString(AppUtils.stripNoiseChars("k_l$ink"), str);
    }

    /**
     * Kept under a different key from getLink, so the two values are independent of each other.
     */
    public static String getDefaultLink() {
        return getDecodedString(AppUtils.stripNoiseChars("k_d$efa%ult&_li'nk"));
    }

    public static void setDefaultLink(String str) {
        putEncodedString(AppUtils.stripNoiseChars("k_d$efa%ult&_li'nk"), str);
    }

    /**
     * The NO_WRAP flag matches putEncodedString. A missing, empty or undecodable value
     * yields null. Text decodes with the default charset.
     */
    private static String getDecodedString(String str) {
        try {
            String string = getPrefs().getString(str, null);
            if (TextUtils.isEmpty(string)) {
                return null;
            }
            // For example, a stored "YWJj" decodes to the bytes of "abc"; malformed Base64 throws
            // and falls to the catch below.
            byte[] decode = Base64.decode(string, Base64.NO_WRAP);
            return new String(decode);
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Pre"), AppUtils.stripNoiseChars("err$or %bas&e 6'4"), e);
            return null;
        }
    }

    private static void putEncodedString(String str, String value) {
        try {
            SharedPreferences.Editor edit = getPrefs().edit();
            // A null value is swapped before encoding, since calling getBytes on null would throw.
            if (value == null) {
                value = AppUtils.stripNoiseChars("");
            }
            edit.putString(str, Base64.encodeToString(value.getBytes(), Base64.NO_WRAP));
            // apply updates the in-memory map at once, so a following getDecodedString sees the
            // value, while the disk write happens later.
            edit.apply();
        } catch (Exception e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("Pre"), AppUtils.stripNoiseChars("err$or %bas&e 6'4"), e);
        }
    }

    private static int readInt(String str, int i) {
        return getPrefs().getInt(str, i);
    }

    private static void putInt(String str, int i) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt(str, i);
        edit.apply();
    }

    public static SharedPreferences getPrefs() {
        // Each app key gets its own file.
        return NimClient.getContext().getSharedPreferences(AppUtils.stripNoiseChars("NIM$SDK%_Co&nfi'g_N(EW_") + NimClient.getAppKey(), android.content.Context.MODE_PRIVATE);
    }

    public static String getAndroidId() {
        return getDecodedString(AppUtils.stripNoiseChars("k_a$ndr%oid&_id"));
    }

    // Clears the other preferences file kept for this app key as soon as the class loads.
    static {
        NimClient.getContext().getSharedPreferences(AppUtils.stripNoiseChars("NIM$SDK%_Co&nfi'g_") + NimClient.getAppKey(), android.content.Context.MODE_PRIVATE).edit().clear().commit();
    }
}
