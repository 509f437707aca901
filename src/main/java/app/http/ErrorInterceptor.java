/*
 * Turns any exception thrown during an OkHttp call into a synthetic response, so callers never see
 * the throw.
 */
package app.http;

import app.camera.impl.FieldAppender;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static app.text.AppUtils.stripNoiseChars;

/**
 * 请求失败时不抛出异常，而是返回一个带有错误信息的自定义响应（状态码 90000）。
 */
public final class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {

        final Request request = chain.request();

        try {
            // Catching Exception also catches runtime errors from later interceptors, not just
            // IOException.
            return chain.proceed(request);

        } catch (final Exception e) {

            // The message joins the request host and the exception message. The body is the
            // throwable text as JSON. Response.Builder requires request, protocol and message
            // before build().
            return new Response.Builder().code(90000)
                    .message(String.format(stripNoiseChars("%s=$=>E%xce&pti'on:(%s"), chain.request().url().host(), e.getMessage()))
                    .request(request)
                    .body(ResponseBody.Companion.create(FieldAppender.appendThrowable(
                            "", new StringBuilder(), e), MediaType.Companion.parse(stripNoiseChars("app$lic%ati&on/'jso(n;c)har*set+=ut,f-8"))))
                    .protocol(Protocol.HTTP_1_1)
                    .build();
        }
    }
}
