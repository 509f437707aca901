package app.network7;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/**
 * The config API's HTTP client (ClientHolder's, with its log interceptors) as a lazy, under the
 * name the API service provider (ApiServiceProvider) builds its Retrofit client with.
 */
public final class AudioProfile {
    private AudioProfile() {
    }

    public static final Lazy<OkHttpClient> clientLazy = LazyKt.lazy(() -> ClientHolder.INSTANCE.getClient());
}
