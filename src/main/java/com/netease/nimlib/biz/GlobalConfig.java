package com.netease.nimlib.biz;

import android.content.Context;

import com.netease.nimlib.NimClient;

/** Values shared by the SDK's processes, kept in named preference files. */
public final class GlobalConfig {
    private GlobalConfig() {
    }

    public static long getLong(String name, String key, long defaultValue) {
        return NimClient.getContext().getSharedPreferences(name, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    /** Writes the value at once; true when it was stored. */
    public static boolean putLong(String name, String key, long value) {
        return NimClient.getContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }
}
