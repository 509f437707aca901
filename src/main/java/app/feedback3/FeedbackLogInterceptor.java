/*
 * Logs each HTTP response body, pretty-printed when it is JSON. Logging happens only while the
 * manager singleton exists and the app is either debuggable or has the manager's debug switch on.
 * The interceptor first proceeds with the request, then reads a copy of the buffered body, so the
 * caller still receives the full, unread response. Output goes through ErrorLogger under this
 * class's tag.
 */
package app.feedback3;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.task3.GazeManager;
import app.text.StringDecoder;
import app.upload.ErrorLogger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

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

public final class FeedbackLogInterceptor implements Interceptor {

    public final String tag = "GE#".concat(StringDecoder.decode("Log$Pri%ntI&nte'rce(pto)r"));
    /**
     * Fallback charset, used when the response has no content type or its content type names no
     * charset.
     */
    public final Charset charset = Charset.forName(StringDecoder.decode("UTF$-8"));

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Without the manager instance no check is made, and the response is returned without
        // logging.
        if (GazeManager.instance != null) {
            GazeManager manager = GazeManager.InstanceHolder.getInstance();
            Context context = manager != null ? manager.application : null;
            if (context != null
                    && (0 != (context.getApplicationInfo().flags
                    & ApplicationInfo.FLAG_DEBUGGABLE))
            ) {
                // debug模式
            } else {
                // 打开调试日志
                manager = GazeManager.InstanceHolder.getInstance();
                if (manager != null && manager.getDebug()) {
                    // debug模式
                } else {
                    // Not debuggable and the debug switch is off: return before the body is
                    // touched.
                    return response;
                }
            }
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                okio.BufferedSource source = responseBody.source();
                // Loads the whole body into memory, however large it is, so that it can be logged
                // in full.
                source.request(Long.MAX_VALUE); // request the entire body.
                Buffer buffer = source.getBuffer();
                MediaType contentType = responseBody.contentType();
                Charset realCharset = charset;
                if (contentType != null) {
                    try {
                        realCharset = contentType.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        // An unknown charset name keeps the fallback charset in realCharset.
                        e.printStackTrace();
                    }
                }
                // Reads from a clone, so the original buffer keeps its bytes for whoever consumes
                // the body next.
                ErrorLogger.Logger.i(
                        tag,
                        this.jsonFormat(
                                buffer.clone().readString(realCharset)
                        )
                );
            }
        }
        return response;
    }

    /**
     * Returns the body re-indented by four spaces when it parses as a JSON object or array and
     * starts with the matching decoded prefix. Any other text, including an empty string or
     * malformed JSON, comes back unchanged because the JSONException is swallowed.
     */
    private String jsonFormat(String responseBody) {
        try {
            Object json = new JSONTokener(responseBody).nextValue();
            if (json instanceof JSONObject || json instanceof JSONArray) {
                if (responseBody.startsWith(StringDecoder.decode("{"))) {
                    responseBody = new JSONObject(responseBody).toString(4);
                } else if (responseBody.startsWith(StringDecoder.decode("["))) {
                    responseBody = new JSONArray(responseBody).toString(4);
                }
            }
        } catch (JSONException ignored) {
            // No need Handle
        }
        return responseBody;
    }
}
