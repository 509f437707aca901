package config;

import app.camera.impl.ComposeBridge;
import app.config.sync.JsonSettings;

/** A cloud config section, under the name the game room's delayed init reads its duration by. */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    /**
     * The settings of the group and key (ComposeBridge.registerServiceConfig: the hidden message is
     * what the check reports when the config manager is missing).
     */
    public static JsonSettings getConfig(String message, Object config, String group, String key) {
        return ComposeBridge.registerServiceConfig(message, config, group, key);
    }
}
