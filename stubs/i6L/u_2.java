package i6L;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for Retrofit's builder under the short name the API service providers build their
 * clients by (app.network6.ServiceLocator, app.network7.ApiServiceProvider): base url, client
 * ({@link #bs}), eager validation ({@link #n}), converter factories ({@link #a7}) and call adapter
 * factories ({@link #aM}); {@link #b5} builds the served Retrofit and creates the service.
 */
public final class u_2 {
    public final String baseUrl;
    public OkHttpClient bs;
    public boolean n;
    public final List<Converter.Factory> a7 = new ArrayList<>();
    public final List<CallAdapter.Factory> aM = new ArrayList<>();

    public u_2(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Retrofit.Builder with these settings, then create(service). */
    public <T> T b5(Class<T> service) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).validateEagerly(n);
        if (bs != null) {
            builder.client(bs);
        }
        for (Converter.Factory factory : a7) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : aM) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build().create(service);
    }
}
