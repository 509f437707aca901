/*
 * ServiceLocator lazily creates one NetworkApi instance and caches it in a class-keyed map.
 */
package app.network6;

import app.flow4.FlowCallAdapterFactory;

import java.util.LinkedHashMap;

public final class ServiceLocator {

    public static final LinkedHashMap<Class<?>, Object> instances = new LinkedHashMap<>();

    public static Object getService(String baseUrl) {
        Object obj;
        // Locking the map makes concurrent first calls create only one instance. After that, the
        // baseUrl argument is ignored and the cached instance is returned.
        synchronized (instances) {
            LinkedHashMap<Class<?>, Object> linkedHashMap = instances;
            Object t = linkedHashMap.get(NetworkApi.class);
            if (t == null) {
                i6L.u_2 builder = new i6L.u_2(baseUrl);
                builder.bs = HttpClientHolder.getClient().getValue();
                FlowCallAdapterFactory callAdapterFactory = new FlowCallAdapterFactory();
                builder.aM.add(callAdapterFactory);
                t = builder.b5(NetworkApi.class);
                linkedHashMap.put(NetworkApi.class, t);
            }
            obj = t;
        }
        return obj;
    }
}
