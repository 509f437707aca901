package app.storage;

import app.device2.MmkvStore;
import app.text.AppUtils;

/**
 * The activation store, the first MMKV store MmkvSchemaProvider repairs: the device id, the
 * advertising id, the install channel, time and source, the versions and the first-open time.
 */
public final class IdStore extends MmkvStore {

    public static final IdStore INSTANCE = new IdStore();
    /** The same store, under the names the activation code reads it by. */
    public static final IdStore instance = INSTANCE;

    public static IdStore getInstance() {
        return INSTANCE;
    }

    /** Writes value under key (putValue, value first). */
    public boolean save(Object value, String key) {
        return putValue(value, key);
    }

    /** {@link #save}, under the name the debug page's sub-channel entry stores its value by. */
    public boolean track(Object value, String key) {
        return save(value, key);
    }

    /** Shared by every process, as the channel attribution store is. */
    @Override
    public final boolean getInfo() {
        return true;
    }

    @Override
    public final String refresh() {
        return AppUtils.stripNoiseChars("ent$ert%ain&_sn's_a(cti)vat*ion");
    }
}
