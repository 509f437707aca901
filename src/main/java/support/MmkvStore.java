package support;

/**
 * The app's MMKV settings store (app.diagnostics.MmkvStore) under the name and static forms the
 * notification service uses: getBoolean(key, default) and put(value, key), value first as the
 * store's own put takes it.
 */
public final class MmkvStore {
    public static final MmkvStore INSTANCE = new MmkvStore();

    private MmkvStore() {
    }

    public static boolean getBoolean(String key, Boolean defaultValue) {
        return app.diagnostics.MmkvStore.INSTANCE.getBoolean(key, defaultValue != null && defaultValue);
    }

    /** Stores value under key (the service's onTaskRemoved passes the marker value, then its key). */
    public static void put(Object value, String key) {
        app.diagnostics.MmkvStore.INSTANCE.put(value, key);
    }
}
