/*
 * Builds a signed, partly encrypted form request from a RequestParams, sends it asynchronously
 * over the shared OkHttp client, and turns the reply into a T for the caller's ResultCallback.
 * execute() calls buildParams(), which fills the caller's parameter map with SDK, app and device
 * fields, encrypts it into one field through encodeParams() and decode(), and signs the sorted
 * result with an MD5 hash. Replies are decoded by parseResponse() and parseBody(), which may
 * decrypt the payload. Every outcome is posted to ThreadUtils.handler as a task object, so
 * callbacks run there and not on the network thread. The endpoint constants are copied from the
 * remote config once, when the class loads.
 */
package app.network3;

import app.camera.impl.LongAppender;

import format.StringFormatter;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.gJ;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.core.DeviceInfo2;
import app.core.Logger;
import app.core.ThreadUtils;

import app.dispatch2.SwitchRunnable2;

import app.paysdk.EnvironmentFlags;
import app.paysdk.PaymentManager;

import app.text.StringDecoder;

import app.util.CipherUtils;

import com.base.paysdk.pay.util.UrlBuilder;

import dispatch.SwitchTask;
import dispatch.TargetTask;

import version.VersionUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Signed form request to the payment API; the response body is parsed
 * into {@code T} and handed to the {@link ResultCallback} on the handler thread.
 */
public class ApiRequest<T> {

    /**
     * Static and overwritten by every constructor call, so the tag and both loggers always name
     * the most recently created request, not necessarily the one that is logging.
     */
    public static String tag;
    public static Logger.LogTag logger;
    /** The same log tag, under the name the failure step (SwitchRunnable2 5) logs with. */
    public static Logger.LogTag TAG;

    public final Context context;
    public final RequestParams<T> params;
    public final ResultCallback<T> callback2;

    /** The result callback, under the name the failure step (SwitchRunnable2 5) reads. */
    public final ResultCallback<T> getCallback() {
        return callback2;
    }
    public final Gson gson;
    /**
     * Set by parseBody from the reply's status member and kept on the instance. A reply without
     * that member is judged by the value left from an earlier parse, which is 0 on a fresh
     * request.
     */
    public int status;

    // --- Remote config values ---
    public static final String appKey;
    public static final String baseUrl;
    public static final String apiPath;
    public static final String apiHost;
    public static final String clientId;
    public static final String sdkVersion;
    public static final String signKey;
    public static final String region;
    public static final String channelCode;
    public static final String tokenUrl;
    public static final String currency;
    public static final String merchantId;
    public static final String logTag;
    public static final String fallbackHost;

    /*
     * The same endpoints under the names the callers read them by. PaySdk.init sets them in the
     * order the pay SDK's other config (pay.core.PaySdk) sets its test base, base, second test
     * base, second base, test IP base, log base, ..., order path, pay config path, callback path,
     * app config path, log path; so appKey/baseUrl are the first host pair (sandbox/test, live),
     * apiPath/apiHost the second, channelCode the order path, tokenUrl the pay config path,
     * currency the callback path.
     */
    /** The Google Play order request's hosts (sandbox, live) and path (the order path). */
    public static final String FETCH_SANDBOX;
    public static final String FETCH_LIVE;
    public static final String FETCH_PATH;
    /**
     * The native pay wallets list's hosts and path: nothing in the tree shows which host pair;
     * taken as the second pair, as the other SDK's list requests; the path is the pay config path
     * (a guess as well).
     */
    public static final String HOST_PRIMARY;
    public static final String HOST_SECONDARY;
    public static final String PATH_PAY;
    /** The order requests' hosts (test, production) and paths. */
    public static final String HOST_TEST;
    public static final String HOST_PROD;
    public static final String PATH_ORDER;
    /** The pay-result request's path: the callback path (a guess: nothing in the tree shows it). */
    public static final String PATH_SEND_TRANS_PAY;
    /** The banking list's path: the pay config path, as the wallets list (a guess). */
    public static final String PATH_BANKING_LIST;
    /**
     * The Google Play cancel flow's hosts and path: the path is the cancel path PaySdk.init sets
     * last; the hosts are a guess (nothing in the tree shows them): the cancel hosts (test, live)
     * as the first pair, like the order requests, the checksum hosts (test, live) as the second.
     */
    public static final String testCancelHost;
    public static final String cancelHost;
    public static final String cancelPath;
    public static final String testChecksumHost;
    public static final String checksumHost;
    /**
     * The pay SDK's event report's hosts (sandbox, live) and path (app.analytics5.AnalyticsReporter):
     * the log path, and as hosts the test IP base and the log base PaySdk.init sets beside it.
     * GUESS: nothing in the tree names the pair; taken as the log pair, in the (test, live) order of
     * the other pairs.
     */
    public static final String enabledHost;
    public static final String disabledHost;
    public static final String eventPath;

    static {
        // Runs once, at class load. Later changes to the config object are not seen by these
        // constants, so the config must be filled before ApiRequest is first touched.
        RemoteConfig2 cfg = gJ.b5_5;
        appKey = cfg.appKey;
        baseUrl = cfg.baseUrl;
        apiPath = cfg.apiPath;
        apiHost = cfg.apiHost;
        clientId = cfg.clientId;
        // From here on PaySdk.init sets the values under the api... names (the same order).
        sdkVersion = cfg.apiSdkVersion;
        signKey = cfg.signKey;
        region = cfg.regionCode;
        channelCode = cfg.apiChannel;
        tokenUrl = cfg.apiTypeChannel;

        cfg = gJ.b5_5;
        currency = cfg.apiNotify;
        merchantId = cfg.apiConfig;
        logTag = cfg.apiLog;
        fallbackHost = cfg.apiCancel;

        // The aliases below only copy references, so each group of names shares one value; for
        // example, FETCH_SANDBOX, HOST_TEST and testCancelHost all equal appKey.
        FETCH_SANDBOX = appKey;
        FETCH_LIVE = baseUrl;
        FETCH_PATH = channelCode;
        HOST_PRIMARY = apiPath;
        HOST_SECONDARY = apiHost;
        PATH_PAY = tokenUrl;
        HOST_TEST = appKey;
        HOST_PROD = baseUrl;
        PATH_ORDER = channelCode;
        PATH_SEND_TRANS_PAY = currency;
        PATH_BANKING_LIST = tokenUrl;
        testCancelHost = appKey;
        cancelHost = baseUrl;
        cancelPath = fallbackHost;
        testChecksumHost = apiPath;
        checksumHost = apiHost;
        enabledHost = clientId;
        disabledHost = sdkVersion;
        eventPath = logTag;
    }

    public ApiRequest(Context context, RequestParams<T> params, String tagSuffix) {
        tag = LongAppender.concat("htt$p_", new StringBuilder(), tagSuffix);
        logger = new Logger.LogTag(tag);
        TAG = logger;

        this.params = params;
        this.gson = new Gson();
        // The callback is read once, here; replacing params.callback afterwards has no effect on
        // this request.
        this.callback2 = params.callback;
        // Keeps only the application context, so a request still in flight does not hold a
        // shorter-lived context. A null context makes buildParams skip every device and app field.
        this.context = context != null ? context.getApplicationContext() : null;
    }

    // ------------------------------------------------------------------
    //  Response handling
    // ------------------------------------------------------------------

    public final T parseResponse(Response response) throws Exception {
        // Returns null for a missing response, body or byte array, and the success task then
        // passes that null to onSuccess.
        if (response == null) {
            return null;
        }
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // Reads the whole body into memory. The body is closed later, in the finally block of
        // onResponse, after this method returns.
        byte[] bytes = body.bytes();
        if (bytes == null) {
            return null;
        }

        try {
            // Starts from a default charset and switches to the one named in the Content-Type
            // header when that header parses and carries a charset. A malformed header is printed
            // and the default is kept.
            String charset = StringDecoder.stripNoiseChars("UTF$-8");
            String contentType = response.headers().get(
                    StringDecoder.stripNoiseChars("Con$ten%t-T&ype"));
            if (contentType != null && !TextUtils.isEmpty(contentType)) {
                try {
                    MediaType mt = MediaType.parse(contentType);
                    if (mt != null) {
                        Charset mtCharset = mt.charset();
                        if (mtCharset != null) {
                            charset = mtCharset.name();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String json = new String(bytes, charset);
            Logger.debug(logger, json);
            return parseBody(json);
        } catch (Error e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a JSON object from the entries whose key and value are both non-empty, then encrypts
     * its text with decode(). Returns null if the map is null or the JSON step throws; decode()
     * itself returns null when encryption fails, and buildParams then leaves the request-data
     * field out.
     */
    public final String encodeParams(Map<String, String> params) {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    json.put(key, value);
                }
            }
            return decode(json.toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the final, signed field map. The caller's paramMap is written into and must not be
     * null. Because entries are added to it in place, reusing a RequestParams carries those fields
     * into the next request.
     */
    public final TreeMap buildParams() {
        RequestParams<T> req = params;
        Map<String, String> paramMap = req.paramMap;
        TreeMap<String, Object> treeMap = new TreeMap();

        // A request whose path equals the cancel path puts only the client id into the inner map.
        // Every other path gets the SDK name and version and, when there is a context, the app's
        // name, package and version.
        boolean fallbackPath = TextUtils.isEmpty(req.path)
                ? false
                : req.path.equals(fallbackHost);

        Context ctx = context;
        if (fallbackPath) {
            if (!TextUtils.isEmpty(req.clientId)) {
                paramMap.put(StringDecoder.stripNoiseChars("uid"), req.clientId);
            }
        } else {
            paramMap.put(StringDecoder.stripNoiseChars("pay$_sd%k_a&nm"),
                    StringDecoder.stripNoiseChars("pay$_sd%k"));
            paramMap.put(StringDecoder.stripNoiseChars("pay$_sd%k_v&er_'nam(e"),
                    StringDecoder.stripNoiseChars("4.3$.1"));
            paramMap.put(StringDecoder.stripNoiseChars("pay$_sd%k_v&er_'cod(e"),
                    VersionUtil.toCode(StringDecoder.stripNoiseChars("4.3$.1")));

            if (ctx != null) {
                String appName = DeviceInfo2.getAppName(ctx);
                if (!TextUtils.isEmpty(appName)) {
                    paramMap.put(StringDecoder.stripNoiseChars("gam$e_n%ame"), appName);
                }

                String pkg = DeviceInfo2.getPackageName(ctx);
                if (!TextUtils.isEmpty(pkg)) {
                    paramMap.put(StringDecoder.stripNoiseChars("gam$e_p%kg"), pkg);
                }

                String appVer = DeviceInfo2.getVersionName(ctx);
                if (!TextUtils.isEmpty(appVer)) {
                    paramMap.put(StringDecoder.stripNoiseChars("gam$e_v%er_&nam'e"), appVer);
                }

                String appCode = String.valueOf(DeviceInfo2.getVersionCode(ctx));
                if (!TextUtils.isEmpty(appCode)) {
                    paramMap.put(StringDecoder.stripNoiseChars("gam$e_v%er_&cod'e"), appCode);
                }
            }
        }

        // Device fields go into the outer map, which is sent in the clear and covered by the
        // signature. The fields in paramMap end up encrypted inside the request-data field.
        if (ctx != null) {
            String osVer = String.valueOf(Build.VERSION.SDK_INT);
            if (!TextUtils.isEmpty(osVer)) {
                treeMap.put(StringDecoder.stripNoiseChars("osv$er"), osVer);
            }

            String lang;
            // If reading the configuration throws, including on a null locale, the value falls
            // back to a fixed placeholder. An empty language is put as it is, not replaced.
            try {
                lang = ctx.getResources().getConfiguration().locale.getLanguage();
                if (!TextUtils.isEmpty(lang)) {
                    lang = lang.toLowerCase();
                }
            } catch (Exception ex) {
                lang = StringDecoder.stripNoiseChars("unk$now%n");
            }
            treeMap.put(StringDecoder.stripNoiseChars("pla$ngu%age"), lang);

            String netType = DeviceInfo2.getNetworkType(ctx);
            treeMap.put(StringDecoder.stripNoiseChars("net$wor%k_t&ype"), netType);

            String country;
            try {
                country = ctx.getResources().getConfiguration().locale.getCountry();
                if (!TextUtils.isEmpty(country)) {
                    country = country.toLowerCase();
                }
            } catch (Exception ex) {
                country = StringDecoder.stripNoiseChars("unk$now%n");
            }
            treeMap.put(StringDecoder.stripNoiseChars("cou$ntr%y"), country);

            String model = Build.MODEL;
            treeMap.put(StringDecoder.stripNoiseChars("mod"), model);

            String brand = Build.BRAND;
            treeMap.put(StringDecoder.stripNoiseChars("brd"), brand);

            if (!TextUtils.isEmpty(req.clientId)) {
                treeMap.put(StringDecoder.stripNoiseChars("cli$ent%id"),
                        req.clientId);
            }

            String gaid = DeviceInfo2.getNetworkType();
            if (!TextUtils.isEmpty(gaid)) {
                treeMap.put(StringDecoder.stripNoiseChars("gai$d"), gaid);
            }

            String sid = DeviceInfo2.getSessionId();
            if (!TextUtils.isEmpty(sid)) {
                treeMap.put(StringDecoder.stripNoiseChars("sid"), sid);
                // Spreads sessions over 100 groups: hashCode % 100 lies in -99..99 and abs maps it
                // to 0..99. For example, a hash of -1234 gives -34, then 34.
                int bucket = Math.abs(sid.hashCode() % 100);
                treeMap.put(StringDecoder.stripNoiseChars("buc$ket"),
                        String.valueOf(bucket));
            }
        }

        // Added after both branches, so the encode flag is always inside the encrypted payload,
        // whichever path the request has.
        paramMap.put(StringDecoder.stripNoiseChars("is_$enc%ode"),
                StringDecoder.stripNoiseChars("1"));

        String encoded = encodeParams(paramMap);
        if (!TextUtils.isEmpty(encoded)) {
            treeMap.put(StringDecoder.stripNoiseChars("req$ues%t_d&ata"), encoded);
        }

        // A TreeMap keeps keys in natural string order, so the signature input does not depend on
        // insertion order. The value of the app-name entry depends on
        // EnvironmentFlags.testEnvironment.
        TreeMap signedMap = new TreeMap();
        if (EnvironmentFlags.testEnvironment) {
            signedMap.put(StringDecoder.stripNoiseChars("anm"),
                    StringDecoder.stripNoiseChars("vga$me"));
        } else {
            signedMap.put(StringDecoder.stripNoiseChars("anm"),
                    StringDecoder.stripNoiseChars("imc"));
        }
        signedMap.putAll(treeMap);

        StringBuilder sb = new StringBuilder();
        new JSONObject();
        // Appends each entry with the separator strings and skips entries with a null key or
        // value. The code then cuts one trailing character; Math.max keeps an empty map at length
        // 0 instead of throwing.
        for (Object entryObj : signedMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            if (entry.getKey() != null && entry.getValue() != null) {
                sb.append(entry.getKey()).append(
                        StringDecoder.stripNoiseChars("="))
                        .append(entry.getValue()).append(
                        StringDecoder.stripNoiseChars("&"));
            }
        }
        int len = sb.length();
        sb.setLength(Math.max(len - 1, 0));

        // A fixed suffix string is appended to the joined pairs before hashing, so the signature
        // depends on both the sorted fields and that suffix.
        String signInput = StringFormatter.builderOf(sb.toString())
                .append(StringDecoder.stripNoiseChars("&PM$9Gi%kcE&Rfy'2yi(6f"))
                .toString();
        String sign = null;
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] data = signInput.getBytes();
        if (data != null) {
            try {
                MessageDigest md5 = MessageDigest.getInstance(StringDecoder.stripNoiseChars("MD5"));
                md5.update(data);
                byte[] digest = md5.digest();
                StringBuilder hex = new StringBuilder();
                // Hex-encodes the 16-byte digest as two characters per byte. b & 0xFF maps a
                // signed byte to 0..255, and values below 16 get a leading zero; for example, -1
                // becomes ff and 10 becomes 0a.
                for (byte b : digest) {
                    String h = Integer.toHexString(b & 0xFF);
                    if (h.length() == 1) {
                        hex.append('0');
                    }
                    hex.append(h);
                }
                sign = hex.toString();
            } catch (NoSuchAlgorithmException e) {
                // ignore
            }
        }
        // The signature is added after hashing, so it never forms part of its own input. If MD5
        // was unavailable, the null value put here is skipped when execute() builds the form.
        signedMap.put(StringDecoder.stripNoiseChars("sig$n"), sign);

        boolean debug = Logger.DEBUG;
        // With the payment manager's debug switch on, logs the full URL and every signed field as
        // warnings, the encrypted payload included.
        if (PaymentManager.INSTANCE.debug) {
            Log.w(tag, req.host + req.path);
            Log.w(tag, StringDecoder.stripNoiseChars("par$am %->") + Arrays.toString(signedMap.entrySet().toArray()));
        }

        return signedMap;
    }

    public T parseBody(String body) {
        JsonElement data;
        boolean hasStatus;
        JsonObject json;
        try {
            // A body that is not a JSON object, such as a top-level array, text or malformed JSON,
            // makes this throw, and the method returns null.
            json = JsonParser.parseString(body).getAsJsonObject();
            data = json;
            hasStatus = json.has(StringDecoder.stripNoiseChars("sta$tus"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Gson gson = this.gson;
        try {
            // A reply with a status other than 1 is parsed whole into T, so T must be able to hold
            // the error form as well; a status of 0, for example, gives a T built from the whole
            // object.
            if (hasStatus && (status = json.get(StringDecoder.stripNoiseChars("sta$tus")).getAsInt()) != 1) {
                return gson.fromJson(body, getResultType());
            }

            // With status 1, an object payload is mapped directly. A string or other non-object
            // payload is treated as ciphertext: it is decrypted with CipherUtils.decryptAes and
            // the plaintext is parsed. An empty or failed decryption gives null.
            if (status == 1) {
                // Without a "data" member the whole object is parsed.
                if (json.has(StringDecoder.stripNoiseChars("dat$a"))) {
                    data = json.get(StringDecoder.stripNoiseChars("dat$a"));
                }

                if (data != null && !data.isJsonNull()) {
                    if (data.isJsonObject()) {
                        return gson.fromJson(data, getResultType());
                    }
                    String jsonStr = data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    String decoded = null;
                    if (!TextUtils.isEmpty(jsonStr)) {
                        try {
                            decoded = CipherUtils.decryptAes(jsonStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                            decoded = null;
                        }
                    }

                    if (!TextUtils.isEmpty(decoded)) {
                        return gson.fromJson(decoded, getResultType());
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads T from the generic superclass, so this only works when the request is an instance of a
     * subclass that names a concrete type for T, such as an anonymous subclass. For a plain
     * ApiRequest, the superclass is Object and the cast fails; parseBody catches that and returns
     * null.
     */
    public final Class<T> getResultType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass != null) {
            ParameterizedType pt = (ParameterizedType) superclass;
            return (Class<T>) pt.getActualTypeArguments()[0];
        }
        return null;
    }

    // ------------------------------------------------------------------
    //  Execute
    // ------------------------------------------------------------------

    public final void execute() {
        RequestParams<T> params = this.params;
        boolean debug = Logger.DEBUG;
        // Outside the payment manager's debug mode, an attached debugger ends the app's own
        // process before any request is built.
        if (!PaymentManager.INSTANCE.debug && Debug.isDebuggerConnected()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        try {
            // Any exception while building the fields or the request lands in the outer catch,
            // which posts the failure task with a null exception.
            TreeMap<String, Object> allParams = this.buildParams();

            Request.Builder builder = new Request.Builder();
            builder.url(params.host + params.path);
            builder.tag(this);

            FormBody.Builder formBuilder = new FormBody.Builder();
            Set<Map.Entry<String, Object>> entrySet = allParams.entrySet();
            Iterator<Map.Entry<String, Object>> iter = entrySet.iterator();

            String method = StringDecoder.stripNoiseChars("GET");
            // equals(null) is false for every string, so the fields always go as a POST form body
            // to host + path. Entries with a null key or value are left out, and the rest are sent
            // through String.valueOf.
            if (!method.equals(null)) {
                while (iter.hasNext()) {
                    Map.Entry<String, Object> entry = iter.next();
                    if (entry.getValue() != null && entry.getKey() != null) {
                        formBuilder.add(entry.getKey(),
                                String.valueOf(entry.getValue()));
                    }
                }
                RequestBody formBody = formBuilder.build();
                builder.post(formBody);
            } else {
                String url = UrlBuilder.buildUrl(params.host, params.path, allParams);
                builder.url(url);
            }

            // FORCE_NETWORK makes OkHttp bypass its response cache, so each call reaches the
            // server.
            builder.cacheControl(CacheControl.FORCE_NETWORK);
            Request request = builder.build();

            (HttpConfigKt.getHttpClient())
                    .newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public final void onFailure(Call call, IOException ioException) {
                            // onFailure runs on an OkHttp thread for transport errors. It hands
                            // the IOException to the failure task on the handler and does nothing
                            // when there is no callback.
                            if (callback2 != null) {
                                SwitchRunnable2 task = new SwitchRunnable2(
                                        5, ApiRequest.this, ioException);
                                ThreadUtils.handler.post(task);
                            }
                        }

                        @Override
                        public final void onResponse(Call call, Response response) {
                            ResultCallback<T> callback = callback2;
                            try {
                                try {
                                    // Parsing happens here, on the network thread. Only the
                                    // finished result and the response go to DispatchTask opcode
                                    // 0, which calls onSuccess on the handler thread.
                                    if (response.isSuccessful()) {
                                        T result = parseResponse(response);
                                        if (callback != null) {
                                            DispatchTask task = new DispatchTask(
                                                    ApiRequest.this, 0, result, response);
                                            ThreadUtils.handler.post(task);
                                        }
                                    } else {
                                        // A non-2xx status posts the failure task without checking
                                        // for a callback and without reading the body.
                                        TargetTask task = new TargetTask(ApiRequest.this, 5);
                                        ThreadUtils.handler.post(task);
                                    }
                                } catch (Exception e) {
                                    // Exceptions from parsing are logged and sent to opcode 7 of
                                    // SwitchTask; as on the success path, this only happens when a
                                    // callback exists.
                                    String logMsg = StringDecoder.stripNoiseChars(
                                            "net$wor%k r&esp'ons(e e)xce*pti+on=") + e.getMessage();
                                    Logger.logError(logger, logMsg);
                                    if (callback != null) {
                                        SwitchTask task = new SwitchTask(
                                                7, ApiRequest.this, e);
                                        ThreadUtils.handler.post(task);
                                    }
                                }
                            } finally {
                                // Closing in finally releases the connection on every path,
                                // including error statuses whose body was never read. DispatchTask
                                // later reads only response metadata.
                                if (response != null) {
                                    ResponseBody body = response.body();
                                    if (body != null) {
                                        body.close();
                                    }
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            if (callback2 != null) {
                SwitchRunnable2 task = new SwitchRunnable2(5, this, null);
                ThreadUtils.handler.post(task);
            }
        }
    }

    /**
     * Returns the AES-encrypted form of str from CipherUtils.encryptAes, or null for empty input
     * or when encryption throws. encodeParams relies on this to produce the request-data field.
     */
    public String decode(String str) {
        boolean empty = TextUtils.isEmpty(str);
        String result = null;
        if (!empty) {
            try {
                result = CipherUtils.encryptAes(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
