/*
 * Serializes the current config map with the shared Gson and then calls tick on each listener in
 * ConfigManager.tickListeners, in list order. INSTANCE is one shared task.
 */
package app.config.sync;

import app.settings2.Tick;

import com.google.gson.JsonElement;
import com.beltevik.lib.cloudconfig.core.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ConfigSaver implements Runnable {

    public static final ConfigSaver INSTANCE = new ConfigSaver();

    @Override
    public final void run() {

        HashMap<String, Map<String, JsonElement>> configMap = ConfigManager.configMap;
        ConfigManager.gson.toJson(configMap);
        Iterable iterable = (ArrayList) ConfigManager.tickListeners.getValue();
        for (Object element : iterable) {
            ((Tick) element).tick();
        }

    }

}
