/*
 * Passes each request through unchanged and, only when the app is built debuggable, logs the
 * response body as text, pretty-printing it when it parses as a JSON object or array. The body is
 * read from a cloned buffer, so the response returned downstream still holds every byte.
 */
package app.net.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.activation.ServiceLocator;
import app.animation.MediaUtils;
import app.api.Logger;
import app.text.StringDecoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 在可调试构建中记录响应内容的拦截器。
 */
public final class LogInterceptor implements Interceptor {

    /**
     * 日志标签。
     */
    public final String logTag;

    /**
     * 使用的字符集。
     */
    public final Charset charset;

    public LogInterceptor() {
        super();
        logTag = StringDecoder.decode(
                "Log$Int%erc&ept'or");
        charset = Charset.forName(StringDecoder.decode(
                "UTF$-8"));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();

        Response response = chain.proceed(request);
        final Context context = MediaUtils.getAppContext();
        // Release builds skip all body reading; the check runs per response against the app
        // context's flags.
        if (((context.getApplicationInfo().flags)
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {

            final ResponseBody body = response.body();
            if (body != null) {

                final BufferedSource source = body.source();
                // Pulls the entire body into the source's buffer, so the log covers all of it; a
                // large body is held in memory at once.
                source.request(Long.MAX_VALUE);
                Buffer requestBuffer = source.getBuffer();

                Charset charset = this.charset;
                final MediaType contentType = body.contentType();
                if (contentType != null) {

                    try {
                        // A charset named in Content-Type overrides the constructor's default; an
                        // unsupported one prints its trace and keeps the default.
                        charset = contentType.charset(charset);
                    } catch (UnsupportedCharsetException exp) {
                        exp.printStackTrace();
                    }
                }

                Logger logger = ServiceLocator.getService();
                // Reading the original buffer would consume it and leave the caller an empty body,
                // so the clone is read instead.
                requestBuffer = requestBuffer.clone();
                String string = requestBuffer.readString(charset);
                try {
                    final Object json = new JSONTokener(string).nextValue();
                    if (json instanceof JSONObject
                            || json instanceof JSONArray) {

                        if (string.startsWith(StringDecoder.decode("{"))) {

                            // Uses an indent of 4 spaces; if neither prefix matches, or parsing
                            // throws JSONException below, the raw text is logged.
                            string = new JSONObject(string).toString(4);
                        } else if (string.startsWith(StringDecoder.decode("["))) {

                            string = new JSONArray(string).toString(4);
                        }
                    }
                } catch (JSONException ignored) {
                }

                logger.i(logTag, string);
            }
        }

        return response;
    }
}
