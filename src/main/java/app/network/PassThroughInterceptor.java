/*
 * Forwards every request unchanged and returns the response exactly as the rest of the chain
 * produced it. The constructor's charset lookup leaves no state behind.
 */
package app.network;

import app.text.AppUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {

    public PassThroughInterceptor() {
        Charset.forName(AppUtils.stripNoiseChars("UTF$-8"));
    }

    @Override
    public Response intercept(final Chain chain)
            throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        request = response.request();

        return response;
    }
}
