package config;

import app.camera.impl.ComposeBridge;
import app.config.sync.JsonSettings;

/** A cloud config section, under the name the live room's main fragment reads its delayed init duration by. */
public final class RemoteConfigHelper {
    private RemoteConfigHelper() {
    }

    /**
     * The settings of the group and key (ComposeBridge.registerServiceConfig: the hidden message is
     * what the check reports when the config manager is missing).
     */
    public static JsonSettings get(String message, Object config, String group, String key) {
        return ComposeBridge.registerServiceConfig(message, config, group, key);
    }
}
