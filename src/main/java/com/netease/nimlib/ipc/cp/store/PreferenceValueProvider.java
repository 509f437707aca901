/*
 * Stores the values of one provider name in the Android SharedPreferences file of that name,
 * opened in private mode so only this app's uid can read it. Reads pass the caller's default
 * through, and SharedPreferences returns it for an absent key; each write or remove applies a
 * one-key edit.
 */
package com.netease.nimlib.ipc.cp.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The values of one provider name kept in the shared preferences file of that name.
 */
public class PreferenceValueProvider implements ValueProvider {
    /**
     * getSharedPreferences caches one instance per name in a process, so two providers of the same
     * name see each other's writes at once.
     */
    private final SharedPreferences preferences;

    public PreferenceValueProvider(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // A key stored under another type throws ClassCastException instead of giving the default.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        // apply returns before the disk write and reports no failure.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
