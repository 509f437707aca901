package app.device2;

/**
 * A store of settings read by key with a default, as the media projection recorder reads its
 * authorization status from the user config store (UserConfigFileSource, an MmkvStore, implements it
 * through MmkvStore.getInt).
 */
public interface ConfigStore {
    int getInt(String key, int defValue);
}
