package helpers;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import config.ConfigStore;

/**
 * The cloud config as the cloud config provider reaches it before it starts a fetch, under the
 * holder name its import uses: the config (config.ConfigStore) and prepare.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** The cloud config. */
    public static final ConfigStore configStore = ConfigStore.INSTANCE;

    /**
     * Readies the cloud config's manager (built on first use) before a fetch_update task runs.
     * GUESS: the shrunk name shows no more than a step that must come before the fetch.
     */
    public static void prepare() {
        ConfigManager manager = ConfigManager.INSTANCE;
    }
}
