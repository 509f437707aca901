/*
 * Lazily builds one HttpApi from an ApiClient and caches it behind a WeakReference, so the cached
 * instance lasts only while some caller still holds it strongly.
 */
package app.net.http;

import app.client.ApiClient;
import app.client.ClientFactory;
import app.config8.Options;
import app.core3.AppCore;
import app.text.StringDecoder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * API 工厂（配合 app.client.ApiClient 使用）。
 */
public final class ApiFactory {

    /**
     * 实例缓存。
     */
    public static final LinkedHashMap instanceCache = new LinkedHashMap();

    /**
     * 构造 API 工厂。
     */
    public ApiFactory() {
        super();
    }

    /**
     * 获取 API 实例。
     *
     * @return API 实例
     */
    public static final HttpApi getApiInstance() {

        LinkedHashMap map = instanceCache;
        Object instance;
        // Lookup and creation share this lock, so concurrent callers cannot both build a client
        // while the cache is empty.
        synchronized (map) {

            final Reference reference = (WeakReference) map.get(
                    HttpApi.class);
            if (reference != null) {

                instance = reference.get();
            } else {

                instance = null;
            }

            // Null means either nothing was cached yet or the collector cleared the weak
            // reference; both cases rebuild.
            if (instance == null) {

                String domain = null;
                final Options options = AppCore.Holder.getInstance()
                        .settings;
                if (options != null) {

                    // The client's base domain comes from clientId, or from the decoded fallback
                    // when settings or clientId are null.
                    domain = options.clientId;
                }

                if (domain == null) {

                    domain = StringDecoder.decode("");
                }

                final ApiClient client = new ApiClient(domain);
                final ClientFactory provider = client.clientBuilder;
                provider.enableRetry = true;
                provider.enableStats = true;
                provider.enableCaching = true;
                provider.addInterceptor(
                        new LogInterceptor());

                instance = client.create(
                        HttpApi.class);
                // Only a weak reference is stored; the strong local returned below keeps this
                // instance alive for the caller.
                map.put(HttpApi.class, new WeakReference<>(instance));
            }
        }

        return (HttpApi) instance;
    }
}
