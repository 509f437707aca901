package com.netease.nimlib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app key a login runs under, kept by the SDK (under its short name): a(context, appKey)
 * records it when a login starts, b(context) reads it back.
 */
public final class a_2 {

    private static final String PREFS = "NIMSDK_LOGIN_APP_KEY";
    private static final String KEY_APP_KEY = "app_key";

    private a_2() {
    }

    public static void a(Context context, String appKey) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences.edit().putString(KEY_APP_KEY, appKey).apply();
    }

    public static String b(Context context) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_APP_KEY, null);
    }
}
