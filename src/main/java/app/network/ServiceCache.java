/*
 * Builds and caches Retrofit service instances, one per interface class. getService looks the
 * class up in a shared map of weak references while holding a lock on that map. When the entry is
 * missing or cleared, it reads the base URL from the ServiceBinding annotation. It then configures
 * an ApiClient with strictness, caching, four interceptors, a lenient Gson converter and two call
 * adapter factories, and stores the new instance. The other static methods forward to getService
 * unchanged.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.client.ApiClient;
import app.context2.FlagConstants;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import app.text.StringDecoder;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class ServiceCache {

    /**
     * Maps each interface class to a WeakReference of its service. An instance that nothing else
     * holds can be collected and is then rebuilt on the next request.
     */
    public static final LinkedHashMap serviceInstances = new LinkedHashMap<>();

    public static final <T> T getService(Class<T> cls, boolean z, boolean z2) {
        T t;
        synchronized (serviceInstances) {
            LinkedHashMap linkedHashMap = serviceInstances;
            WeakReference weakReference = (WeakReference) linkedHashMap.get(cls);
            // A missing entry and a cleared reference both lead to a rebuild. Assigning t inside
            // the condition lets a live instance go straight to the return.
            if (weakReference == null || (t = (T) weakReference.get()) == null) {
                ServiceBinding serviceBinding = cls.getAnnotation(ServiceBinding.class);
                ServiceType service = serviceBinding != null ? serviceBinding.service() : null;
                // An interface without ServiceBinding, or whose binding yields no service, cannot
                // be built and fails here.
                if (service == null) {
                    throw new IllegalArgumentException(StringDecoder.stripNoiseChars("Mis$sin%g A&pi '@Se(rvi)ceA*pi +Ann,ota-tio.n"));
                }
                String baseUrl = service.getBaseUrl();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setLenient();
                Gson create = gsonBuilder.create();
                ApiClient client = new ApiClient(baseUrl);
                client.builder.strictMode = z;
                // When FlagConstants.OFF_COPY_TWO is true, the caller's caching request is forced
                // to false. The same flag is also passed to DebugLoggingInterceptor.
                Boolean bool = FlagConstants.OFF_COPY_TWO;
                if (bool.booleanValue()) {
                    z2 = false;
                }
                client.builder.allowCache = z2;
                client.builder.addInterceptor(new AuthInterceptor());
                client.builder.addInterceptor(new DebugLoggingInterceptor(bool));
                HttpLoggingInterceptor2 afterCallActionData = new HttpLoggingInterceptor2();
                afterCallActionData.redactedHeaders = Collections.emptySet();
                client.builder.addInterceptor(afterCallActionData);
                client.builder.addInterceptor(new PassThroughInterceptor());
                if (create == null) {
                    throw new NullPointerException(StringDecoder.stripNoiseChars("gso$n =%= n&ull"));
                }
                GsonConverterFactory factory = GsonConverterFactory.create(create);
                client.converterFactories.add(factory);
                client.callAdapterFactories.add(new FlowCallAdapterFactory());
                client.callAdapterFactories.add(new ResultCallAdapterFactory());
                Object create2 = client.create(cls);
                // The key is the class alone. A later call with other z or z2 values gets the
                // instance built with the first call's flags, for as long as that instance is
                // still reachable.
                linkedHashMap.put(cls, new WeakReference<>(create2));
                t = (T) create2;
            }
        }
        return t;
    }

    /** {@link #getService} under the names other callers give it. */
    public static final <T> T create(Class<T> cls, boolean z, boolean z2) {
        return getService(cls, z, z2);
    }

    public static final <T> T get(Class<T> cls, boolean z, boolean z2) {
        return getService(cls, z, z2);
    }

    /** {@link #getService} under the name the call status report (app.call.report.CallReportSender) gets its service by. */
    public static final <T> T obtain(Class<T> cls, boolean z, boolean z2) {
        return getService(cls, z, z2);
    }

    /** {@link #getService} under the name the call room's fetch tasks ask it by. */
    public static final <T> T getServiceWithParams(Class<T> cls, boolean z, boolean z2) {
        return getService(cls, z, z2);
    }
}
