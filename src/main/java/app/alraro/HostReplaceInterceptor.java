/*
 * Rewrites the host of each outgoing OkHttp request to the address from the shared NetworkService
 * while that service reports it is active, and otherwise passes the request through unchanged. The
 * service is started once, in the constructor, before any request arrives.
 */
package app.alraro;

import java.io.IOException;

import app.config6.NetworkService;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostReplaceInterceptor implements Interceptor {
    public final NetworkService hostConfig;

    public HostReplaceInterceptor(NetworkService networkService) {
        hostConfig = networkService;
        networkService.start();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.url().host();
        if (!hostConfig.isActive()) {
            return chain.proceed(request);
        } else {
            // Only the host changes; the scheme, port, path and query keep the values from the
            // original URL.
            HttpUrl httpUrl = request.url().newBuilder().host(hostConfig.getAddress()).build();
            return chain.proceed(request.newBuilder().url(httpUrl).build());
        }
    }
}
