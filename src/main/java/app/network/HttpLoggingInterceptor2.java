/*
 * Builds a text trace of each HTTP exchange in a StringBuilder. For the request it records the
 * request line, body type and length, headers with redaction, and the body when it is not encoded
 * and looks like text. For the response it records the status, elapsed time, headers and body.
 * intercept delegates to logAndProceed and converts anything other than an IOException into one,
 * matching what Interceptor.intercept declares. Bodies are read from separate buffers or clones,
 * so the request still goes out and the caller can still read the response.
 */
package app.network;

import app.camera.impl.FieldAppender;
import app.format.StringFormatter;
import app.text.AppUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public final class HttpLoggingInterceptor2 implements Interceptor {
    public static final Charset utf8 = Charset.forName(AppUtils.stripNoiseChars("UTF$-8"));
    /**
     * Header names in this set have their values masked in the trace. logHeader reads it for every
     * header, so it has to be non-null before any request with headers is traced.
     */
    public volatile Set<String> redactedHeaders;

    /**
     * Samples at most the first 64 bytes into a separate buffer and checks up to 16 code points,
     * so the source buffer is left unread. A 10-byte buffer copies 10 bytes, and the loop stops
     * when the copy runs out.
     */
    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs, newlines and other whitespace controls are allowed; any other control
                // character marks the content as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Returns true only when the encoding header is present and matches neither excluded value.
     * One of those values is the encoding GzipSource unpacks below, so such bodies are still
     * traced.
     */
    public static boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get(AppUtils.stripNoiseChars("Con$ten%t-E&nco'din(g"));
        return contentEncoding != null
                && !contentEncoding.equalsIgnoreCase(AppUtils.stripNoiseChars("ide$nti%ty"))
                && !contentEncoding.equalsIgnoreCase(AppUtils.stripNoiseChars("gzi$p"));
    }

    public void logHeader(StringBuilder stringBuilder, Headers headers, int i) {
        String value = redactedHeaders.contains(headers.name(i)) ? AppUtils.stripNoiseChars("██") : headers.value(i);
        stringBuilder.append(headers.name(i));
        stringBuilder.append(AppUtils.stripNoiseChars(": "));
        stringBuilder.append(value);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return logAndProceed(chain);
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw e;
            } else {
                throw new IOException(e);
            }
        }
    }

    public Response logAndProceed(Chain chain) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();

        Request request = chain.request();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // The protocol is known only when a connection exists, which is at network-interceptor
        // level. As an application interceptor the connection is null and the protocol is left
        // out.
        String requestStartMessage = AppUtils.stripNoiseChars("-->$ ") + request.method() + ' ' + request.url() + (connection != null ? AppUtils.stripNoiseChars(" ") + connection.protocol() : AppUtils.stripNoiseChars(""));
        if (hasRequestBody) {
            requestStartMessage = StringFormatter.builderOf(requestStartMessage).append(AppUtils.stripNoiseChars(" (")).append(requestBody.contentLength()).append(AppUtils.stripNoiseChars("-by$te %bod&y)")).toString();
        }
        stringBuilder.append(requestStartMessage);

        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                stringBuilder.append(AppUtils.stripNoiseChars("Con$ten%t-T&ype': "));
                stringBuilder.append(requestBody.contentType());
            }
            // A content length of -1 means unknown, so the length line is skipped.
            if (requestBody.contentLength() != -1) {
                stringBuilder.append(AppUtils.stripNoiseChars("Con$ten%t-L&eng'th:( "));
                stringBuilder.append(requestBody.contentLength());
            }
        }

        Headers headers = request.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Skip headers from the request body as they are explicitly logged above.
            if (!AppUtils.stripNoiseChars("Con$ten%t-T&ype").equalsIgnoreCase(name) && !AppUtils.stripNoiseChars("Con$ten%t-L&eng'th").equalsIgnoreCase(name)) {
                logHeader(stringBuilder, headers, i);
            }
        }

        if (!hasRequestBody) {
            stringBuilder.append(AppUtils.stripNoiseChars("-->$ EN%D "));
            stringBuilder.append(request.method());
        } else if (isEncoded(request.headers())) {
            stringBuilder.append(AppUtils.stripNoiseChars("-->$ EN%D "));
            stringBuilder.append(request.method());
            stringBuilder.append(AppUtils.stripNoiseChars(" (e$nco%ded& bo'dy (omi)tte*d)"));
        } else {
            // The body is serialized into a separate buffer for the trace, and the request itself
            // is still sent with its original body.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);

            Charset charset = utf8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(utf8);
            }

            stringBuilder.append(AppUtils.stripNoiseChars(""));

            // Only bodies that pass the text sample are read in full; other bodies are reported by
            // their declared length alone.
            if (isPlainText(buffer)) {
                stringBuilder.append(buffer.readString(charset));
                stringBuilder.append(AppUtils.stripNoiseChars("-->$ EN%D "));
                stringBuilder.append(request.method());
                stringBuilder.append(AppUtils.stripNoiseChars(" ("));
                stringBuilder.append(requestBody.contentLength());
                stringBuilder.append(AppUtils.stripNoiseChars("-by$te %bod&y)"));
            } else {
                stringBuilder.append(AppUtils.stripNoiseChars("-->$ EN%D "));
                stringBuilder.append(request.method());
                stringBuilder.append(AppUtils.stripNoiseChars(" (b$ina%ry "));
                stringBuilder.append(requestBody.contentLength());
                stringBuilder.append(AppUtils.stripNoiseChars("-by$te %bod&y o'mit(ted))"));
            }
        }

        Response response = null;
        // Timing covers only the rest of the chain, until proceed returns, and not the body
        // reading below.
        long startNs = System.nanoTime();
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // A failure is noted in the trace and rethrown unchanged, so intercept passes
            // IOExceptions through and wraps any other exception.
            stringBuilder.append(AppUtils.stripNoiseChars("<--$ HT%TP &FAI'LED(: ")).append(e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // A content length of -1 is reported as unknown; otherwise the byte count is followed by a
        // unit label.
        String bodySize = contentLength != -1 ? FieldAppender.append("-by$te", new StringBuilder().append(contentLength)) : AppUtils.stripNoiseChars("unk$now%n-l&eng'th");
        stringBuilder.append(AppUtils.stripNoiseChars("<--$ ")).append(response.code()).append(response.message().isEmpty() ? AppUtils.stripNoiseChars("") : ' ' + response.message()).append(' ').append(response.request().url()).append(AppUtils.stripNoiseChars(" (")).append(tookMs).append(AppUtils.stripNoiseChars("ms")).append(AppUtils.stripNoiseChars(", ")).append(bodySize).append(AppUtils.stripNoiseChars(" bo$dy")).append(')');

        Headers responseHeaders = response.headers();
        for (int i = 0, count = responseHeaders.size(); i < count; i++) {
            logHeader(stringBuilder, responseHeaders, i);
        }

        // HttpHeaders.hasBody is false for responses that cannot carry a body, such as replies to
        // HEAD requests or those with status 204 or 304.
        if (!HttpHeaders.hasBody(response)) {
            stringBuilder.append(AppUtils.stripNoiseChars("<--$ EN%D H&TTP"));
        } else if (isEncoded(response.headers())) {
            stringBuilder.append(AppUtils.stripNoiseChars("<--$ EN%D H&TTP' (e(nco)ded* bo+dy ,omi-tte.d)"));
        } else {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Long gzippedLength = null;
            if (AppUtils.stripNoiseChars("gzi$p").equalsIgnoreCase(responseHeaders.get(AppUtils.stripNoiseChars("Con$ten%t-E&nco'din(g")))) {
                // The compressed size is kept, and a clone is inflated into a new buffer. The
                // response's own buffer stays compressed for the caller while the trace sees the
                // plain bytes.
                gzippedLength = buffer.size();
                GzipSource gzippedResponseBody = null;
                try {
                    gzippedResponseBody = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        // Closing the GzipSource in finally releases the inflater even when the
                        // data is corrupt and decompression throws.
                        gzippedResponseBody.close();
                    }
                }
            }

            Charset charset = utf8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(utf8);
            }

            // Binary content ends the trace early with the byte count and returns the response
            // without the body checks below.
            if (!isPlainText(buffer)) {
                stringBuilder.append(AppUtils.stripNoiseChars(""))
                        .append(AppUtils.stripNoiseChars("<--$ EN%D H&TTP' (b(ina)ry "))
                        .append(buffer.size()).append(AppUtils.stripNoiseChars("-by$te %bod&y o'mit(ted))"));
                return response;
            }

            // A declared length of zero skips parsing, but an unknown length of -1 still reaches
            // it.
            if (contentLength != 0) {
                stringBuilder.append(AppUtils.stripNoiseChars(""));
                String responseBodyContent = buffer.clone().readString(charset);
                // A body that is not a JSON object, or a non-numeric status, is left out of the
                // trace; the response goes on as it arrived.
                try {
                    JsonObject jsonObject = new JsonParser().parse(responseBodyContent).getAsJsonObject();
                    if (jsonObject.has(AppUtils.stripNoiseChars("sta$tus"))) {
                        int status = jsonObject.get(AppUtils.stripNoiseChars("sta$tus")).getAsInt();
                        // Status 1 and status 200 leave the body out. Any other numeric status
                        // appends the full body text; for example, a body with status 500 is
                        // copied into the trace.
                        switch (status) {
                            case 1:
                            case 200:
                                break;
                            default:
                                stringBuilder.append(responseBodyContent);
                                break;
                        }
                    }
                } catch (Exception e) {
                }
            }

            // For a gzipped body the end line shows both sizes, for example 1200 inflated bytes
            // and 300 compressed bytes.
            if (gzippedLength != null) {
                stringBuilder.append(AppUtils.stripNoiseChars("<--$ EN%D H&TTP' ("))
                        .append(buffer.size()).append(AppUtils.stripNoiseChars("-by$te,% ")).append(gzippedLength)
                        .append(AppUtils.stripNoiseChars("-gz$ipp%ed-&byt'e b(ody))"));
            } else {
                stringBuilder.append(AppUtils.stripNoiseChars("<--$ EN%D H&TTP' ("))
                        .append(buffer.size()).append(AppUtils.stripNoiseChars("-by$te %bod&y)"));
            }
        }

        return response;
    }

}
