/*
 * Reads and writes strings in one private preferences file through NimClient's context, so it
 * fails with a NullPointerException before NimClient.init has run.
 */
package com.netease.nimlib.biz;

import android.content.Context;

import com.netease.nimlib.NimClient;

/** String values the SDK keeps for itself between runs. */
public final class BizStore {
    private static final String PREFS = "NIMSDK_BizStore";

    private BizStore() {
    }

    public static String getString(String key, String defaultValue) {
        return NimClient.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // apply saves to disk in the background, but a read right after already sees the new
        // value.
        NimClient.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
