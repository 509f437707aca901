/*
 * An OkHttp interceptor that lets each request proceed and then logs the response body through
 * AppLogger. Logging happens only when the app is debuggable or AppResources.logger.loggingEnabled
 * is set. It buffers the entire body, reads a clone of that buffer so the caller can still consume
 * the original, and decodes it using the content type's charset or a default. Bodies that parse as
 * JSON objects or arrays are reformatted with four-space indentation before logging; other text is
 * logged unchanged. The original response is always returned.
 */
package app.network7;

import android.content.pm.ApplicationInfo;

import app.download5.AppResources;
import app.text.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// OkHttp response body interceptor for network logging
public final class LogInterceptor implements Interceptor {

    public final String logTag = AppUtils.stripNoiseChars("Log$Pri%ntI&nte'rce(pto)r");
    /**
     * Used when the body has no content type or its declared charset is unsupported.
     */
    public final java.nio.charset.Charset defaultCharset =
            java.nio.charset.Charset.forName(AppUtils.stripNoiseChars("UTF$-8"));

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Proceeding first lets the log show the real response. An IOException from the chain
        // propagates before any logging.
        Response response = chain.proceed(request);

        AppResources instance = AppResources.instance;
        instance.getClass();
        ApplicationInfo appInfo;
        appInfo = AppResources.getContext().getApplicationInfo();
        // Tests the FLAG_DEBUGGABLE bit of the application's flags.
        boolean isDebug = (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (isDebug || AppResources.logger.loggingEnabled) {
            ResponseBody body = response.body();
            if (body != null) {
                okio.BufferedSource source = body.source();
                // Asks the source to buffer the whole body into memory so the buffer below holds
                // all of it.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                java.nio.charset.Charset charset = defaultCharset;

                MediaType contentType = body.contentType();
                if (contentType != null) {
                    try {
                        // charset returns the declared charset or the given default. An
                        // unsupported declared charset throws, and after the stack trace is
                        // printed the default is kept.
                        charset = contentType.charset(charset);
                    } catch (java.nio.charset.UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }

                app.bridge5.AppLogger logger = app.bridge5.AppLogger.instance;
                // Reading a clone leaves the original buffer unread, so the downstream consumer
                // still gets the full body.
                String rawText = buffer.clone().readString(charset);
                String formatted = rawText;

                try {
                    // nextValue parses only the first JSON value. It is used just to decide
                    // whether the text is a JSON object or array before the full reparse below.
                    Object json = new JSONTokener(rawText).nextValue();
                    if (json instanceof JSONObject || json instanceof JSONArray) {
                        if (rawText.startsWith(AppUtils.stripNoiseChars("{"))) {
                            // toString(4) re-serialises the object with four-space indentation.
                            formatted = new JSONObject(rawText).toString(4);
                        } else if (rawText.startsWith(AppUtils.stripNoiseChars("["))) {
                            formatted = new JSONArray(rawText).toString(4);
                        }
                    }
                } catch (JSONException e) {
                    // Not valid JSON, log as-is
                }
                logger.info(logTag, formatted);
            }
        }
        // The untouched response is returned whether or not anything was logged.
        return response;
    }
}
