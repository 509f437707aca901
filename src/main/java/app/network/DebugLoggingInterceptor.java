/*
 * Logs each HTTP exchange when the constructor flag or AppPreferences.isEasterEgg is on; otherwise
 * it just forwards the request. intercept proceeds first, then builds a request trace from the
 * request carried by the response, using appendHeaders and logRequestBody. It then hands the
 * response body to logResponseBody, which reads a buffered copy so the caller can still consume
 * the body. Any non-IO exception along the way is turned into a synthetic 400 response instead of
 * propagating. The charset field is the fallback used when a body declares no charset of its own.
 */
package app.network;

import app.animation.TextJoiner;
import app.codec.StringCodec;
import app.info2.AnalyticsInfo;
import app.prefs.AppPreferences;
import app.text.AppUtils;
import app.util3.AppLogger;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Logs request and response info when debug logging is enabled (or when forced).
 */
public final class DebugLoggingInterceptor implements Interceptor {

    public final boolean debug;
    /**
     * Its length is subtracted from the chunk size when long text is split for logging.
     */
    public final String TAG;
    public final Charset charset;

    public DebugLoggingInterceptor(boolean debug) {
        this.debug = debug;
        TAG = AppUtils.stripNoiseChars("Log$Pri%ntI&nte'rce(pto)r");
        charset = Charset.forName(AppUtils.stripNoiseChars("UTF$-8"));
    }

    /**
     * Only the first value of each header name is printed, because toMultimap groups repeated
     * headers under one key. A request with two values for one name shows just the first.
     */
    public static void appendHeaders(final StringBuilder printBuilder,
                                     Headers headers) {

        if (null != headers) {
            Map<String, List<String>> headersMap = headers.toMultimap();
            if (null != headersMap) {
                Set<Map.Entry<String, List<String>>> entries = headersMap
                        .entrySet();
                if (null != entries) {
                    for (Map.Entry<String, List<String>> entry : entries) {
                        printBuilder.append("\n" + entry.getKey() + AppUtils.stripNoiseChars(" = ") + entry.getValue().get(0));
                    }
                }
            }
        }
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        try {
            boolean isEasterEgg = AppPreferences.isEasterEgg();
            if (debug || isEasterEgg) {

                response = chain.proceed(request);
                // The request is read back from the response, so changes made by interceptors
                // further down the chain appear in the log.
                Request sentRequest = response.request();
                final HttpUrl urls = sentRequest.url();

                StringBuilder sbPrintReq = new StringBuilder();
                {
                    sbPrintReq
                        .append(AppUtils.stripNoiseChars("\n{\n$req%ues&t :' ") + sentRequest.method() + " ")
                        .append(AppUtils.stripNoiseChars("\nur$l =% ") + urls + "?");

                    RequestBody requestBody = sentRequest.body();
                    // The first pass appends the raw body text after the URL. The second pass runs
                    // only in easter-egg mode and appends the body parameter by parameter.
                    logRequestBody(sbPrintReq, requestBody, true);

                    sbPrintReq.append(AppUtils.stripNoiseChars("\nhe$ade%r :& "));
                    appendHeaders(sbPrintReq, sentRequest.headers());

                    if (isEasterEgg) {
                        sbPrintReq.append(AppUtils.stripNoiseChars("\nbo$dy %: \n"));
                        logRequestBody(sbPrintReq, requestBody, false);
                    }
                    sbPrintReq.append(AppUtils.stripNoiseChars("\n} "));

                    AppLogger.info(TAG, AppUtils.stripNoiseChars(" re$que%stP&ara'ms (: ") + sbPrintReq.toString() + AppUtils.stripNoiseChars(" \n"));

                }

                ResponseBody body = response.body();
                logResponseBody(body);
            } else {
                response = chain.proceed(request);
            }
        } catch (final Exception e) {
            // An exception thrown while logging, after the real response arrived, closes that
            // response, and the caller receives the synthetic response built below instead.
            if (null != response) {
                response.close();
            }
            // IO failures are rethrown as they are; only other exceptions become a synthetic
            // response.
            if (e instanceof IOException) {
                throw (IOException) e;
            }

            final String url = chain.request().url().host();
            final String errorMsg = String.format(AppUtils.stripNoiseChars("%s=$=>E%xce&pti'on:(%s"), url, e.getMessage());

            final MediaType contentType = MediaType.Companion.get(AppUtils.stripNoiseChars("app$lic%ati&on/'jso(n;c)har*set+=ut,f-8"));

            ResponseBody earlyClosedResponseBody = ResponseBody.Companion.create(contentType, AppUtils.stripNoiseChars("") + e.getMessage());

            // The fabricated response carries code 400, a status message made of the host and the
            // exception message, and the exception message as a JSON-typed body.
            response = new Response.Builder()
                    .code(400)
                    .message(errorMsg)
                    .request(request)
                    .body(earlyClosedResponseBody)
                    .protocol(Protocol.HTTP_1_1).build();
        }

        return response;
    }

    public void logResponseBody(final ResponseBody body)
            throws IOException {
        if (null != body) {

            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE bytes buffers the whole body. Reading from a clone of the
            // buffer leaves the original bytes for whoever consumes the response next.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();

            MediaType contentType = body.contentType();
            Charset charset_ = charset;
            if (null != contentType) {
                try {
                    // A declared but unsupported charset falls back to the field's default after
                    // printing the stack trace.
                    charset_ = contentType.charset(charset);
                } catch (final UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }

            String resp = buffer.clone().readString(charset_);
            final int MAX = 2001;
            int start = 0;

            try {
                // Text that tokenizes as a JSON object or array is parsed again and re-indented by
                // four spaces; anything else keeps its original form.
                Object json = new JSONTokener(resp).nextValue();

                if (json instanceof JSONObject || json instanceof JSONArray) {
                    if (resp.startsWith(AppUtils.stripNoiseChars("{"))) {
                        json = new JSONObject(resp);
                        resp = ((JSONObject) json).toString(4);
                    } else if (resp.startsWith(AppUtils.stripNoiseChars("["))) {
                        json = new JSONArray(resp);
                        resp = ((JSONArray) json).toString(4);
                    }
                }
            } catch (final JSONException e) {
                // Not JSON; logged as is.
            }

            // Long text is logged in pieces of MAX minus the tag length. With a 21-character tag
            // each piece is 1980 characters, so a 4500-character body logs two pieces, and the
            // last 540 characters go out with the label below.
            while (resp.length() > MAX - TAG.length()) {

                AppLogger.info(TAG, resp.substring(start, (MAX - TAG.length())));
                resp = resp.substring((MAX - TAG.length()));
            }

            AppLogger.info(TAG, AppUtils.stripNoiseChars(" re$spo%nse&Bod'y :( \n") + resp + AppUtils.stripNoiseChars(" \n"));
        }
    }

    /**
     * With forQueryParamsPrint the raw body text is appended. Otherwise each parameter from
     * StringsKt.split is written on its own line.
     */
    public void logRequestBody(final StringBuilder sbPrintReq,
                               final RequestBody requestBody, boolean forQueryParamsPrint) throws IOException {
        if (null != requestBody) {
            Buffer buffer = new Buffer();
            // The body is written into a new buffer each time this method is called, so intercept
            // serializes it twice when both passes run.
            requestBody.writeTo(buffer);
            MediaType contentType = requestBody.contentType();
            Charset charset_ = charset;
            if (null != contentType) {
                try {
                    charset_ = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            String resp = buffer.readString(charset_);
            StringBuilder debugInfo = new StringBuilder();
            // A short line recording which pass this is and the debug flag is logged before the
            // body.
            TextJoiner.appendFlag("isO$rig%ina&lUr'l=", debugInfo, forQueryParamsPrint, ",is$Deb%ug=");
            AppLogger.info(TAG, debugInfo.append(debug).toString());
            if (forQueryParamsPrint) {
                sbPrintReq.append(resp);
            } else {
                // Each parameter goes on its own line. Only a parameter whose text contains the
                // request-data key gets its value URL-decoded and then decoded by the codec from
                // AnalyticsInfo.
                List<String> responseParams = StringsKt.split(
                    resp, new String[]{AppUtils.stripNoiseChars("&")}, false, 0);

                for (String param : responseParams) {
                    if (StringsKt.contains(param, AppUtils.stripNoiseChars("req$ues%t_d&ata"), false)) {
                        List<String> parts = StringsKt.split(param,
                            new String[]{AppUtils.stripNoiseChars("=")}, false, 0);
                        if (parts.size() > 1) {
                            String data = URLDecoder.decode(parts.get(1),
                                AppUtils.stripNoiseChars("UTF$-8"));
                            StringCodec codec = AnalyticsInfo.getInstance().codec;
                            if (codec != null) {
                                data = codec.decode(data);
                            } else {
                                data = null;
                            }
                            int start = 0;
                            int MAX = 2001;
                            sbPrintReq.append(parts.get(0) + "=");
                            // Decoded values are copied in pieces of the same size as the response
                            // log and appended back to back after the parameter name.
                            while (null != data && data.length() > (MAX - TAG.length())) {
                                if (null == data || data.length() == 0) {
                                    continue;
                                }
                                sbPrintReq.append(
                                    data.substring(start, (MAX - TAG.length())));
                                data = data.substring((MAX - TAG.length()));
                            }
                            sbPrintReq.append(data + "\n");
                        }
                    } else {
                        sbPrintReq.append(param.concat("\n"));
                    }
                }
            }
        }
    }

}
