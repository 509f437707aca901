package network;

import app.alraro.RequestEncryptInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's request interceptor (app.alraro.RequestEncryptInterceptor: POST form parameters are
 * sent encrypted, other requests pass unchanged) under the name the downloader's client adds it by,
 * as app.diagnostics' HTTP client imports it under the name RequestInterceptor.
 */
public final class RequestInterceptor implements Interceptor {
    private final RequestEncryptInterceptor delegate = new RequestEncryptInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
