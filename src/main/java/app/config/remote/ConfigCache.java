/*
 * Builds and keeps the Retrofit RemoteConfigClient used to fetch config sections. getInstance
 * hands out one shared instance while something still holds it. Once the garbage collector clears
 * the weak reference, it rebuilds the client through createInstance.
 */
package app.config.remote;

import app.client.ApiClient;
import app.settings2.ServerConfig;
import app.text.AppUtils;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class ConfigCache {

    public static final LinkedHashMap<Class<?>, WeakReference<Object>> instances = new LinkedHashMap<>();

    public static final Object getInstance() {
        Object instance;
        // Locking the map makes the check-and-create step atomic, so two threads cannot build two
        // clients at the same time.
        synchronized (instances) {
            Reference<Object> reference = instances.get(RemoteConfigClient.class);
            instance = reference != null ? reference.get() : null;
            if (instance == null) {
                instance = createInstance();
                instances.put(RemoteConfigClient.class, new WeakReference<>(instance));
            }
        }
        return instance;
    }

    public static final Object createInstance() {
        ServerConfig serverConfig;
        serverConfig = ConfigManager.serverConfig;
        String host = (serverConfig != null) ? serverConfig.getHost() : null;

        // Uses the host from ConfigManager.serverConfig and falls back when there is no config or
        // no host.
        ApiClient apiClient = new ApiClient(host != null ? host : AppUtils.stripNoiseChars(""));

        apiClient.getClientBuilder().enableCompression();
        apiClient.getClientBuilder().enableRetry();
        apiClient.getClientBuilder().enableStats();
        apiClient.getClientBuilder().enableCaching();

        apiClient.setClient((OkHttpClient) SharedConfig.INSTANCE.getOkHttp());

        // The declared return type is Object, so callers cast it to RemoteConfigClient.
        return apiClient.create(RemoteConfigClient.class);
    }
}
