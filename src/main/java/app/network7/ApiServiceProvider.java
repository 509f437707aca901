/*
 * Returns one shared ConfigApi service, built on demand while holding the lock on serviceCache.
 * The cache keeps only a WeakReference to it. Once no caller holds the service it can be
 * collected, and the next call rebuilds it from the base URL in AppResources.logger, the lazily
 * created client in AudioProfile.clientLazy and a GsonConverterFactory.
 */
package app.network7;

import app.download5.AppResources;
import com.google.gson.Gson;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import okhttp3.OkHttpClient;

public final class ApiServiceProvider {

    // Thread-safe lazy service cache
    public static final LinkedHashMap serviceCache = new LinkedHashMap();

    public static final Object getApiService() {
        // LinkedHashMap is not synchronized, so every read and write of the cache must go through
        // this lock. The lock also makes concurrent first calls build only one service.
        synchronized (serviceCache) {
            Reference ref = (WeakReference) serviceCache.get(ConfigApi.class);
            // A cleared weak reference reads as null and takes the same rebuild path as a missing
            // entry.
            Object service = ref != null ? ref.get() : null;
            if (service == null) {
                AppResources.instance.getClass();
                String baseUrl = AppResources.logger.baseUrl;
                i6L.u_2 apiClient = new i6L.u_2(baseUrl);
                apiClient.bs = AudioProfile.clientLazy.getValue();
                apiClient.n = false;
                Gson gson = new Gson();
                retrofit2.converter.gson.GsonConverterFactory converter = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                apiClient.a7.add(converter);
                service = apiClient.b5(ConfigApi.class);
                // Replaces any cleared entry under the same class key.
                serviceCache.put(ConfigApi.class, new WeakReference(service));
            }
            return service;
        }
    }
}
