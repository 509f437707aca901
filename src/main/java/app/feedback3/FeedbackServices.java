/*
 * Builds the Retrofit FeedbackApi service once and caches it, configured with the shared OkHttp
 * client, a Gson converter and a flow call adapter.
 */
package app.feedback3;

import com.google.gson.Gson;

import retrofit.FlowCallAdapterFactory;
import app.client.ApiClient;
import retrofit2.converter.gson.GsonConverterFactory;
import app.network6.HttpClientHolder;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class FeedbackServices {

    /**
     * Keyed by service interface. Weak references let a service be garbage-collected once no
     * caller holds it; the next call then rebuilds it.
     */
    public static final LinkedHashMap<Class<?>, WeakReference<?>> cache
            = new LinkedHashMap<Class<?>, WeakReference<?>>();

    public static final Object getService(String baseUrl) {
        // Locking on the cache means concurrent callers build only one live service. baseUrl is
        // read only when building, so while a cached instance survives, a different baseUrl is
        // ignored.
        synchronized (cache) {
            final Class<?> key = FeedbackApi.class;
            final WeakReference<?> ref = cache.get(key);
            Object service = ref != null ? ref.get() : null;
            if (service == null) {
                final ApiClient apiClient = new ApiClient(baseUrl);
                apiClient.client = HttpClientHolder.getClient().getValue();
                apiClient.gsonEnabled = false;
                apiClient.converterFactories.add(GsonConverterFactory.create(new Gson()));
                apiClient.callAdapterFactories.add(new FlowCallAdapterFactory());
                service = apiClient.create(FeedbackApi.class);
                cache.put(key, new WeakReference<>(service));
            }
            return service;
        }
    }
}
