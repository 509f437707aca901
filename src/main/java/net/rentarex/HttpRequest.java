/*
 * Performs one JSON-over-HTTP exchange with HttpURLConnection and records it in a caller-supplied
 * JSON object. execute writes the body and URL into that object and waits through up to five
 * checks for an active network. It then opens the connection through openConnection3, which
 * chooses GET or POST by whether a body exists and applies the stored headers. The response code,
 * the lower-cased response headers and the body parsed by readResponse are added to the same
 * object and also returned together in a Triple. Headers collected through putRequestHeader stay
 * on the instance and apply to every later execute call.
 */
package net.rentarex;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.Uri;

import app.json3.JsonArrayWrapper;
import app.json3.JsonObjectWrapper;
import app.json3.JsonValue;
import app.json3.JsonWrapper;

import app.util.AppUtils;

import system.ConnectivityUtils;
import system.Triple;

import text.StringHelper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public abstract class HttpRequest {
    public final Context context;
    public long[] backoffDelays = null;
    /**
     * Created lazily by putRequestHeader; null means no custom headers, which openConnection3
     * accepts.
     */
    public HashMap requestHeaders = null;
    public final JsonValue requestBody;
    public final Uri uri;

    /**
     * A null requestBody makes execute send a GET and record no request body.
     */
    public HttpRequest(Context context, Uri uri, JsonWrapper requestBody) {
        this.context = context;
        this.uri = uri;
        this.requestBody = requestBody;
    }

    // Reads the whole stream and wraps it as a JSON object, a JSON array or plain text.
    public static JsonWrapper readResponse(InputStream inputStream) {
        try {
            StringBuilder sb = new StringBuilder();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StringHelper.getUtf8Charset());
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            try {
                // Lines are appended without their separators, so a multi-line body is joined
                // before parsing, and plain-text responses lose their line breaks.
                for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                    sb.append(line);
                }
            } catch (IOException e) {
                throw new IOException(AppUtils.stripNoiseChars("Fai$led% to& re'ad (str)ing* fr+om ,inp-ut .str/eam"));
            } finally {
                // Closing runs even after a read failure, and close errors are swallowed so they
                // do not replace the read outcome.
                try {
                    bufferedReader.close();
                    inputStreamReader.close();
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            String string = sb.toString();
            Object obj = JsonWrapper.nullValue;
            // Parsing order matters: an object is tried first, then org.json's JSONArray, and only
            // text that is neither is wrapped as a string. For example, "[1,2]" fails the object
            // parse and becomes an array.
            JsonObjectWrapper jsonOrNull = JsonObjectWrapper.parse(string, false);
            if (jsonOrNull != null) {
                return new JsonWrapper(jsonOrNull);
            }
            JsonArrayWrapper jsonArrOrNull = null;
            try {
                jsonArrOrNull = new JsonArrayWrapper(new JSONArray(string));
            } catch (Exception ignored) {
            }
            return jsonArrOrNull != null ? new JsonWrapper(jsonArrOrNull) : new JsonWrapper(string);
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked exception such as the IOException above escape without a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /** putRequestHeader under the name the event request sets its extra request header by. */
    public final void setParam(String name, String value) {
        putRequestHeader(name, value);
    }

    /**
     * Synchronized so concurrent callers do not race on creating the map; a repeated name replaces
     * the earlier value.
     */
    public final synchronized void putRequestHeader(String name, String value) {
        if (this.requestHeaders == null) {
            this.requestHeaders = new HashMap();
        }
        this.requestHeaders.put(name, value);
    }

    // A negative content length opens a GET request, otherwise a POST with a JSON body.
    public static HttpURLConnection openConnection3(JsonObjectWrapper requestInfo, Uri uri, HashMap headers, int contentLength) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            httpURLConnection.setInstanceFollowRedirects(true);
            // Both connect and read time out after 20000 ms.
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(contentLength >= 0);
            if (contentLength >= 0) {
                // Fixed-length streaming sends exactly contentLength bytes, so the written body
                // must match that count. execute ensures this by passing the encoded array's
                // length.
                httpURLConnection.setFixedLengthStreamingMode(contentLength);
                httpURLConnection.setRequestProperty(AppUtils.stripNoiseChars("Con$ten%t-T&ype"), AppUtils.stripNoiseChars("app$lic%ati&on/'jso(n"));
                httpURLConnection.setRequestMethod(AppUtils.stripNoiseChars("POS$T"));
                requestInfo.putString(AppUtils.stripNoiseChars("met$hod"), AppUtils.stripNoiseChars("POS$T"));
            } else {
                httpURLConnection.setRequestMethod(AppUtils.stripNoiseChars("GET"));
                requestInfo.putString(AppUtils.stripNoiseChars("met$hod"), AppUtils.stripNoiseChars("GET"));
            }
            JsonObjectWrapper headerInfo = JsonObjectWrapper.empty();
            requestInfo.putObject(headerInfo, AppUtils.stripNoiseChars("req$ues%t_h&ead'ers"));
            // The JVM property read here is applied only when the caller's headers lack this key;
            // otherwise the caller's value is set in the loop below.
            if (headers == null || !headers.containsKey(AppUtils.stripNoiseChars("Use$r-A%gen&t"))) {
                String property = System.getProperty(AppUtils.stripNoiseChars("htt$p.a%gen&t"));
                if (property != null) {
                    httpURLConnection.setRequestProperty(AppUtils.stripNoiseChars("Use$r-A%gen&t"), property);
                    headerInfo.putString(AppUtils.stripNoiseChars("Use$r-A%gen&t"), property);
                }
            }
            if (headers != null) {
                // Caller headers are set after the default, so they override it, and each applied
                // header is also copied into headerInfo.
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    headerInfo.putString((String) entry.getKey(), (String) entry.getValue());
                }
            }
            return httpURLConnection;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Records each step into requestInfo and returns the parsed body, the response headers and the
     * status code. Any failure after the network wait is rethrown as an IOException that wraps the
     * cause.
     */
    public final Triple execute(JsonObjectWrapper requestInfo) throws IOException {
        JsonValue jsonValue = this.requestBody;
        if (jsonValue != null) {
            requestInfo.putValue(AppUtils.stripNoiseChars("req$ues%t"), jsonValue);
        }
        Uri uri = this.uri;
        requestInfo.putString(AppUtils.stripNoiseChars("url"), uri.toString());
        int attempts = 0;
        boolean connected;
        // Waits for a connected network, giving up after the fifth failed check
        do {
            connected = true;
            attempts++;
            Context context = this.context;
            // Without the permission checked here, the connectivity test is skipped and the
            // network is assumed connected. An exception from the lookup is treated the same way.
            if (context.getPackageManager().checkPermission(AppUtils.stripNoiseChars("and$roi%d.p&erm'iss(ion).AC*CES+S_N,ETW-ORK._ST/ATE"), context.getPackageName()) == 0) {
                try {
                    NetworkInfo activeNetworkInfo = ConnectivityUtils.getConnectivityManager(context).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        connected = false;
                    }
                } catch (Throwable ignored) {
                }
            }
            if (!connected) {
                // Trace: checks 1 to 4 each sleep 300 ms and retry, and a fifth failed check
                // throws. The wait therefore lasts at most about 1.2 s plus the time of the
                // checks.
                if (attempts > 4) {
                    throw new IOException(AppUtils.stripNoiseChars("No $net%wor&k a'cce(ss"));
                }
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException ignored) {
                }
            }
        } while (!connected);
        HttpURLConnection connection = null;
        Triple result;
        try {
            // Encoded once so the same byte count drives fixed-length mode and the write; a null
            // body passes -1 and so gives a GET.
            byte[] bUtf8 = jsonValue == null ? null : jsonValue.toString().getBytes(StringHelper.getUtf8Charset());
            connection = openConnection3(requestInfo, uri, this.requestHeaders, bUtf8 != null ? bUtf8.length : -1);
            connection.connect();
            if (bUtf8 != null) {
                OutputStream outputStream = connection.getOutputStream();
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                try {
                    bufferedOutputStream.write(bUtf8);
                } catch (IOException e) {
                    throw new IOException(AppUtils.stripNoiseChars("Fai$led% to& wr'ite( ou)tpu*t s+tre,am"));
                } finally {
                    try {
                        bufferedOutputStream.close();
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // The status code and headers are recorded before the body is read.
            // HttpURLConnection's getInputStream throws for error statuses, and the catch turns
            // that into an IOException while the code and headers are already in requestInfo.
            int responseCode = connection.getResponseCode();
            requestInfo.putInt(responseCode, AppUtils.stripNoiseChars("res$pon%se_&cod'e"));
            JsonObjectWrapper responseHeaders = JsonObjectWrapper.empty();
            for (String str : connection.getHeaderFields().keySet()) {
                if (str != null) {
                    // Names are lower-cased with Locale.US for stable lookup. The null key, which
                    // HttpURLConnection uses for the status line, is skipped.
                    responseHeaders.putString(str.toLowerCase(Locale.US), connection.getHeaderField(str));
                }
            }
            requestInfo.putObject(responseHeaders, AppUtils.stripNoiseChars("res$pon%se_&hea'der(s"));
            JsonWrapper jsonWrapperReadResponse = readResponse(connection.getInputStream());
            requestInfo.putValue(AppUtils.stripNoiseChars("res$pon%se"), jsonWrapperReadResponse);
            result = new Triple(jsonWrapperReadResponse, responseHeaders, responseCode);
        } catch (Throwable th) {
            try {
                throw new IOException(th);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        connection.disconnect();
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
