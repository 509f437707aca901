/*
 * Caches one ApiService proxy in a shared map and builds it lazily under a lock.
 */
package app.http;

import app.client.ApiClient;
import app.flow4.FlowCallAdapterFactory;

import java.util.LinkedHashMap;

/**
 * ServiceRegistry 是一个工具类，用于管理和复用 ApiService 的实例。
 * 通过缓存机制，它避免了重复创建 ApiService，同时确保了线程安全。
 */
public final class ServiceRegistry {

    public static final LinkedHashMap<Class<?>, Object> instances = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static final <T> T getService(final String url) {

        synchronized (instances) {

            // The key is always ApiService.class, so the url given on the first call fixes the
            // base URL, and later url arguments are ignored.
            Object instance = instances.get(ApiService.class);

            if (instance != null) {

                // Unchecked cast: a caller asking for an incompatible T gets ClassCastException at
                // its own call site.
                return (T) instance;

            } else {

                final ApiClient apiClient = new ApiClient(url);
                apiClient.setHttpClient(HttpClientHolder.INSTANCE.getHttpClient());

                apiClient.callAdapterFactories.add(new FlowCallAdapterFactory());

                instance = apiClient.create(ApiService.class);

                instances.put(ApiService.class, instance);
            }

            return (T) instance;
        }
    }
}
