package com.netease.nimlib.ipc.cp.store;

/**
 * The values one provider name holds, as the SDK's content provider reads and writes them for
 * the other processes.
 */
public interface ValueProvider {
    boolean contains(String key);

    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putBoolean(String key, boolean value);

    void remove(String key);
}
