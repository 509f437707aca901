package app.prefs4;

/**
 * Preferences — Abstraction layer for persistent key-value storage.
 */
public interface Preferences
{
    boolean getBoolean(String key, boolean defValue);
    int getInt(String key, int defValue);
    long getLong(String key, long defValue);
    String getString(String key, String defValue);
    
    /**
     * The put methods differ in argument order: putBoolean and putString take key first, the rest
     * take value first.
     */
    boolean putBoolean(String key, boolean value);

    /** putBoolean under the name the pay result page calls. */
    default boolean put(String key, boolean value) {
        return putBoolean(key, value);
    }
    boolean putFloat(float value, String key);
    boolean putDouble(double value, String key);
    boolean putInt(int value, String key);

    /** putInt under the name the chat screen calls. */
    default boolean save(int value, String key) {
        return putInt(value, key);
    }
    boolean putLong(long value, String key);
    boolean putString(String key, String value);

    /** putString under the name the token check saves the access token by. */
    default boolean put(String key, String value) {
        return putString(key, value);
    }
    
    boolean contains(String key);
    boolean remove(String key);
    boolean clear();
}
