/*
 * Gives every ValueProvider method a do-nothing body: contains answers false, each getter returns
 * the caller's default, and each put or remove discards its input. A subclass then overrides only
 * the keys and types it stores.
 */
package com.netease.nimlib.ipc.cp.store;

/**
 * A value provider that holds nothing: reads give the default, writes are dropped. Subclasses
 * answer the keys they know.
 */
public abstract class BaseValueProvider implements ValueProvider {

    @Override
    public boolean contains(String key) {
        // False even for a key a subclass's getter answers, unless that subclass overrides
        // contains too.
        return false;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    /**
     * Writes are dropped without error, so reading back right after a put still gives the default.
     */
    @Override
    public void putString(String key, String value) {
    }

    @Override
    public void putInt(String key, int value) {
    }

    @Override
    public void putLong(String key, long value) {
    }

    @Override
    public void putFloat(String key, float value) {
    }

    @Override
    public void putBoolean(String key, boolean value) {
    }

    @Override
    public void remove(String key) {
    }
}
