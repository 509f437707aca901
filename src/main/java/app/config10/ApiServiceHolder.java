/*
 * Lazily builds and caches one LogApi service. getService locks the shared instances map and
 * reuses the cached service while its weak reference still holds it. Otherwise it configures a new
 * ApiClient, creates the service and stores a fresh weak reference. Once no caller keeps the
 * service, it can be garbage collected, and the next call rebuilds it.
 */
package app.config10;

import app.bridge6.AppBridge;
import app.client.ApiClient;
import app.client.ClientFactory;
import app.log.ConfigValues;
import app.network6.HttpClientHolder;
import app.text.AppUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

public final class ApiServiceHolder {
    /**
     * Keyed by service interface. The values are weak, so the map alone never keeps a service
     * alive.
     */
    public static final LinkedHashMap<Class<?>, WeakReference<Object>> instances;
    
    public static final Object getService() {
        final LinkedHashMap<Class<?>, WeakReference<Object>> instances = ApiServiceHolder.instances;
        Object o;
        synchronized (instances) {
            final Reference<Object> reference = instances.get(LogApi.class);
            o = (reference != null) ? reference.get() : null;
            // Reached on first use and again after the previous service was collected.
            if (o == null) {
                final ConfigValues delegate = AppBridge.InstanceHolder.instance.delegate;
                String endpointUrl;
                if (delegate == null || delegate.endpointUrl == null) {
                    endpointUrl = AppUtils.stripNoiseChars("");
                }
                else {
                    endpointUrl = delegate.endpointUrl;
                }
                final ApiClient apiClient = new ApiClient(endpointUrl);
                apiClient.client = HttpClientHolder.getClient().getValue();
                final ClientFactory clientFactory = apiClient.clientFactory;
                clientFactory.noRefresh = true;
                clientFactory.noLogging = true;
                clientFactory.noRetry = true;
                o = apiClient.create(LogApi.class);
                instances.put(LogApi.class, new WeakReference<Object>(o));
            }
        }
        return o;
    }
    
    static {
        instances = new LinkedHashMap<Class<?>, WeakReference<Object>>();
    }
}
