/*
 * Builds, signs and sends a form POST to the base and path a RequestConfig gives, then parses the
 * reply into T and posts the outcome to the main thread. The static block copies bases and paths
 * once from the SdkConfig in AppUtils.listener, giving them several alias names. execute calls
 * buildParams, which fills the config's params map, turns it into one encrypted entry of a second
 * map, adds device fields and an MD5 signature. OkHttp sends that second map asynchronously, and
 * readBody then parseResponse turn the reply into T. T is read from the generic superclass, so
 * instances must come from a subclass that fixes T.
 */
package app.net2;

import app.camera.impl.LongAppender;

import format.StringFormatter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import live.room.ui.DrawableOrResponseRunnable;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.support.Logger;
import app.support.AsyncUtil;
import app.support.NetUtil;

import app.pay6.ConfigKeys;

import app.runtime.TaskRunnable;
import app.runtime.CallbackRunnable;

import app.dispatch2.DualTaskRunnable;

import app.text.AppUtils;

import pay.config.SdkConfig;

import pay.core.TranService;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.base.paysdk.network.CustomHostnameVerifier;

public class ApiRequest<T> {

    /**
     * The default status code a handler reads before it sends its order request (MTP no-SDK), as
     * PelnoDorService and IpuOdrFetcher declare DEFAULT_STATUS: 0, since nothing shows another value.
     */
    public static final int CODE = 0;
    
    /**
     * Static and replaced by every constructor call, so all instances share the value from the
     * most recently built one; it also serves as the tag of the Log.w calls in buildParams.
     */
    public static String baseUrl;
    public final Context context;
    public final RequestConfig<T> config;
    /**
     * Set by parseResponse from the reply. When a reply lacks the checked key, the value from an
     * earlier reply on this instance stays (0 on a new instance).
     */
    public int statusCode;
    public final ResponseCallback<T> callback;
    public final Gson gson;
    public static Logger.LogTag logger;
    /**
     * Created on the first execute and reused by later execute calls on the same instance.
     */
    public OkHttpClient httpClient;
    /**
     * When false, execute installs CustomHostnameVerifier on the client it builds.
     */
    public static final boolean debug;
    public static final String payConfigPath;
    public static final String orderPath;
    public static final String callbackPath;
    public static final String appConfigPath;
    public static final String bankCardListPath;
    public static final String deleteBankCardPath;
    public static final String logPath;
    public static final String testApiBase;
    public static final String apiBase;
    public static final String testApiBaseAlt;
    public static final String apiBaseAlt;
    public static final String testIpBase;
    public static final String logBase;
    /** The order request's bases (test, production) and path, under the names the tran handlers read them by. */
    public static final String ALT_BASE_URL;
    public static final String BASE_URL;
    public static final String ODR_PATH;
    /**
     * The same bases and path under the names the no-SDK MTP handler reads them by: primary is the
     * test base its test mode uses, secondary the production base.
     */
    public static final String BASE_URL_PRIMARY;
    public static final String BASE_URL_SECONDARY;
    public static final String TRAN_PATH;
    /** The test base under the name the Google Play tran handler reads it by (its test mode's base, as ALT_BASE_URL). */
    public static final String TEST_BASE_URL;
    /**
     * The list requests' bases (net banking, wallets): nothing in the tree shows which pair they
     * use; taken as the second test/production pair (testApiBaseAlt, apiBaseAlt), which nothing
     * else reads.
     */
    public static final String BASE_URL_LIST_PRIMARY;
    public static final String BASE_URL_LIST_SECONDARY;
    /**
     * The log request's bases: the log base for production; for its test flag the test IP base
     * (a guess: nothing in the tree shows it, and nothing else reads that base).
     */
    public static final String BASE_URL_TEST;
    public static final String BASE_URL_LIVE;
    public static final String PATH_LOG;
    /** The pay config path, for the config request and (a guess: nothing shows it) the grouped list requests. */
    public static final String PATH_CONFIG;
    public static final String PATH_PAYMENT;
    /** The tran-param request's path: the SDK callback path (a guess: nothing in the tree shows it). */
    public static final String PATH_TRANSACTION;
    /**
     * The saved-card delete request's path (the delete-bank-card path) and bases: the bases are a
     * guess (nothing in the tree shows them): the first test/production pair, as the order requests.
     */
    public static final String cardPath;
    public static final String initializedBaseUrl;
    public static final String defaultBaseUrl;

    static {
        SdkConfig sdkConfig = AppUtils.listener;
        testApiBase = sdkConfig.testApiBase;
        apiBase = sdkConfig.apiBase;
        testApiBaseAlt = sdkConfig.testApiBaseAlt;
        apiBaseAlt = sdkConfig.apiBaseAlt;
        testIpBase = sdkConfig.testIpBase;
        logBase = sdkConfig.logBase;
        payConfigPath = sdkConfig.payConfigPath;
        orderPath = sdkConfig.orderPath;
        callbackPath = sdkConfig.callbackPath;
        appConfigPath = sdkConfig.appConfigPath;
        sdkConfig = AppUtils.listener;
        bankCardListPath = sdkConfig.bankCardListPath;
        deleteBankCardPath = sdkConfig.deleteBankCardPath;
        logPath = sdkConfig.logPath;
        debug = sdkConfig.debug;
        ALT_BASE_URL = testApiBase;
        BASE_URL = apiBase;
        ODR_PATH = orderPath;
        BASE_URL_PRIMARY = ALT_BASE_URL;
        BASE_URL_SECONDARY = BASE_URL;
        TRAN_PATH = ODR_PATH;
        TEST_BASE_URL = testApiBase;
        BASE_URL_LIST_PRIMARY = testApiBaseAlt;
        BASE_URL_LIST_SECONDARY = apiBaseAlt;
        BASE_URL_TEST = testIpBase;
        BASE_URL_LIVE = logBase;
        PATH_LOG = logPath;
        PATH_CONFIG = payConfigPath;
        PATH_PAYMENT = payConfigPath;
        PATH_TRANSACTION = callbackPath;
        cardPath = deleteBankCardPath;
        initializedBaseUrl = testApiBase;
        defaultBaseUrl = apiBase;
    }

    /**
     * A non-null context is reduced to its application context so the request does not keep an
     * Activity alive; a null context stays null, and buildParams then skips every context-derived
     * field. The callback is copied here, so changing config.callback later has no effect on this
     * request.
     */
    public ApiRequest(Context context, RequestConfig<T> requestConfig, String url) {
        baseUrl = LongAppender.concat("htt$p_", new StringBuilder(), url);
        logger = new Logger.LogTag(baseUrl);
        this.config = requestConfig;
        this.gson = new Gson();
        this.callback = requestConfig.callback;
        this.context = context != null ? context.getApplicationContext() : null;
    }

    /**
     * An int under the checked key other than 1 means the whole reply is parsed as T. A value of 1
     * means the inner entry is used: a JSON object is parsed directly, and a primitive or array
     * goes through PaymentUtils.decryptSafe first. Every other case returns null, including an
     * empty decrypt result, a JSON null entry and any exception.
     */
    public T parseResponse(String json) {
        try {
            JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
            JsonElement data = jsonObject;
            boolean hasStatus = jsonObject.has(AppUtils.stripNoiseChars("sta$tus"));
            Gson gson = this.gson;

            if (hasStatus && (statusCode = jsonObject.get(AppUtils.stripNoiseChars("sta$tus")).getAsInt()) != 1) {
                return gson.fromJson(json, resolveType());
            }
            // If the inner key is absent, data stays the whole object, so the full reply is parsed
            // as T.
            if (statusCode == 1) {
                if (jsonObject.has(AppUtils.stripNoiseChars("dat$a"))) {
                    data = jsonObject.get(AppUtils.stripNoiseChars("dat$a"));
                }
            
                if (data != null && !data.isJsonNull()) {

                    if (data.isJsonObject()) {
                        return gson.fromJson(data, resolveType());
                    } else {
                        String decrypted = PaymentUtils.decryptSafe(data.isJsonPrimitive() ? data.getAsString() : data.toString());
                        if (!TextUtils.isEmpty(decrypted)) {
                            return gson.fromJson(decrypted, resolveType());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mutates config.params in place (app fields, later encrypted into one entry) and returns a
     * new map of device fields, that entry and the signature. config.params must be non-null.
     * Repeated calls overwrite the same keys.
     */
    public final TreeMap buildParams() {
        int versionCode;
        TreeMap<String, String> requestParams = this.config.params;
        TreeMap<String, String> signedParams = new TreeMap<>();
        // The log path gets only the client id in the request map; every other path gets the fixed
        // SDK fields and the app label, package and version.
        if (!TextUtils.isEmpty(this.config.path) && this.config.path.equals(logPath)) {
            if (!TextUtils.isEmpty(this.config.clientId)) {
                String clientId = this.config.clientId;
                requestParams.put(AppUtils.stripNoiseChars("uid"), clientId);
            }
        } else {
            requestParams.put(ConfigKeys.midKey, ConfigKeys.xxdKey);
            requestParams.put(ConfigKeys.exmKey, AppUtils.stripNoiseChars("3.0$.2"));
            requestParams.put(ConfigKeys.exdKey, String.valueOf(302));
            
            if (this.context != null) {
                String appName = null;
                try {
                    PackageManager pm = this.context.getApplicationContext().getPackageManager();
                    ApplicationInfo ai = this.context.getApplicationInfo();
                    appName = String.valueOf(pm.getApplicationLabel(ai));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(appName)) {
                    requestParams.put(AppUtils.stripNoiseChars("gam$e_n%ame"), appName);
                }
                
                String packageName = NetUtil.getPackageName(this.context);
                if (!TextUtils.isEmpty(packageName)) {
                    requestParams.put(AppUtils.stripNoiseChars("gam$e_p%kg"), packageName);
                }
                
                String versionName = null;
                try {
                    PackageManager pm = this.context.getApplicationContext().getPackageManager();
                    PackageInfo info = pm.getPackageInfo(this.context.getPackageName(), 0);
                    versionName = info.versionName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(versionName)) {
                    requestParams.put(AppUtils.stripNoiseChars("gam$e_v%er_&nam'e"), versionName);
                }
                
                // A failed lookup leaves versionCode at 0, so this entry is still added whenever a
                // context exists; String.valueOf never returns empty, so the check below always
                // passes.
                try {
                    PackageManager pm = this.context.getApplicationContext().getPackageManager();
                    PackageInfo info = pm.getPackageInfo(this.context.getPackageName(), 0);
                    versionCode = info.versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                    versionCode = 0;
                }
                String versionCodeStr = String.valueOf(versionCode);
                if (!TextUtils.isEmpty(versionCodeStr)) {
                    requestParams.put(AppUtils.stripNoiseChars("gam$e_v%er_&cod'e"), versionCodeStr);
                }
            }
        }
        requestParams.put(AppUtils.stripNoiseChars("anm"), AppUtils.stripNoiseChars("vga$me"));
        
        // All device fields below exist only when a context was given.
        if (this.context != null) {
            
            String osVersion = String.valueOf(Build.VERSION.SDK_INT);
            if (!TextUtils.isEmpty(osVersion)) {
                signedParams.put(AppUtils.stripNoiseChars("osv$er"), osVersion);
            }
            
            String language;
            // Language and country are lower-cased; any exception, such as a null locale,
            // substitutes one fixed fallback string.
            try {
                language = context.getResources().getConfiguration().locale.getLanguage();
                if (!TextUtils.isEmpty(language)) {
                    language = language.toLowerCase();
                }
            } catch (Exception e) {
                language = AppUtils.stripNoiseChars("unk$now%n");
            }
            signedParams.put(AppUtils.stripNoiseChars("pla$ngu%age"), language);
            
            String networkInfo = NetUtil.getNetworkType(context);
            signedParams.put(AppUtils.stripNoiseChars("net$wor%k_t&ype"), networkInfo);
            
            String country;
            try {
                country = context.getResources().getConfiguration().locale.getCountry();
                if (!TextUtils.isEmpty(country)) {
                    country = country.toLowerCase();
                }
            } catch (Exception e) {
                country = AppUtils.stripNoiseChars("unk$now%n");
            }
            signedParams.put(AppUtils.stripNoiseChars("cou$ntr%y"), country);
            
            String model = Build.MODEL;
            signedParams.put(AppUtils.stripNoiseChars("mod"), model);
            
            String brand = Build.BRAND;
            signedParams.put(AppUtils.stripNoiseChars("brd"), brand);
            
            if (!TextUtils.isEmpty(this.config.clientId)) {
                String clientId = this.config.clientId;
                signedParams.put(AppUtils.stripNoiseChars("cli$ent%id"), clientId);
            }
            
            String adId = NetUtil.advertisingId;
            if (!TextUtils.isEmpty(adId)) {
                signedParams.put(AppUtils.stripNoiseChars("gai$d"), adId);
            }
            
            String sessionId = NetUtil.getSessionId();
            if (!TextUtils.isEmpty(sessionId)) {
                signedParams.put(AppUtils.stripNoiseChars("sid"), sessionId);
                // Java's % keeps the sign, so abs is needed to keep the bucket in 0..99: a
                // hashCode of -1234 gives -34, then 34.
                String buc = String.valueOf(Math.abs(sessionId.hashCode() % 100));
                signedParams.put(AppUtils.stripNoiseChars("buc$ket"), buc);
            }
        }
        requestParams.put(AppUtils.stripNoiseChars("is_$enc%ode"), AppUtils.stripNoiseChars("1"));
        // encodeParams runs twice, once for the check and once for the stored value; a null or
        // empty result leaves the entry out.
        if (!TextUtils.isEmpty(encodeParams(requestParams))) {
            String encodedData = encodeParams(requestParams);
            signedParams.put(AppUtils.stripNoiseChars("req$ues%t_d&ata"), encodedData);
        }
        // The signature is an MD5 hex digest over the sorted "key=value&..." string plus a salt
        StringBuilder signatureBuilder = new StringBuilder();
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry<String, String>> paramSet = signedParams.entrySet();
        // TreeMap iterates in key order, so the signed string is deterministic; entries with a
        // null key or value are skipped, e.g. {a=1, b=2} becomes "a=1&b=2&".
        for (Map.Entry<String, String> entry : paramSet) {
            if (entry.getKey() != null && entry.getValue() != null) {
                signatureBuilder.append(entry.getKey()).append(AppUtils.stripNoiseChars("=")).append(entry.getValue()).append(AppUtils.stripNoiseChars("&"));
            }
        }
        // Drops the trailing separator; max keeps the length at 0 when no entry was appended.
        signatureBuilder.setLength(Math.max(signatureBuilder.length() - 1, 0));
        String signContent = signatureBuilder.toString();
        byte[] hashBytes;
        String signature = null;
        // The fixed salt is appended before hashing, and getBytes uses the platform default
        // charset.
        hashBytes = StringFormatter.newBuilder(signContent).append(AppUtils.stripNoiseChars("&PM$9Gi%kcE&Rfy'2yi(6f")).toString().getBytes();
        if (hashBytes != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance(AppUtils.stripNoiseChars("MD5"));
                digest.update(hashBytes);
                byte[] bytes = digest.digest();
                StringBuilder sb = new StringBuilder();
                // Each byte becomes two lowercase hex digits, padding single digits (0x0a gives
                // "a", then "0a"), so the 16 MD5 bytes give 32 characters.
                for (byte b : bytes) {
                    String hex = Integer.toHexString(b & 255);
                    if (hex.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(hex);
                }
                signature = sb.toString();
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        // If MD5 is unavailable, signature stays null; execute skips null values when it builds
        // the form.
        signedParams.put(AppUtils.stripNoiseChars("sig$n"), signature);
        boolean logEnabled = Logger.DEBUG_ENABLED;
        // Logs the full URL and every signed parameter only once TranService is initialized.
        if (TranService.INSTANCE.initialized) {
            Log.w(baseUrl, this.config.baseUrl + this.config.path);
            Log.w(baseUrl, AppUtils.stripNoiseChars("par$am %->") + Arrays.toString(signedParams.entrySet().toArray()));
        }
        return signedParams;
    }

    /**
     * Returns PaymentUtils.encrypt of the value; empty or null input and any exception give null.
     */
    public String decode(String value) {
        if(!TextUtils.isEmpty(value)){
            try {
                return PaymentUtils.encrypt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Exceptions from reading or parsing propagate to onResponse's catch; only Errors are caught
     * here and turned into null. A missing body or bytes also gives null.
     */
    public final T readBody(Response response) throws Exception {
        ResponseBody body = response.body();
        if(body == null){
            return null;
        }
        byte[] bytes = body.bytes();
        if(bytes == null){
            return null;
        }

        String string;
        String charsetDefault = AppUtils.stripNoiseChars("UTF$-8");
        try {
            // The charset comes from the Content-Type header when it parses and names one;
            // otherwise the default set just above is used. An unknown charset name makes the
            // String constructor throw, which propagates.
            String charset = response.headers().get(AppUtils.stripNoiseChars("Con$ten%t-T&ype"));
            if (charset != null && !TextUtils.isEmpty(charset)) {
                try {
                    MediaType mediaType = MediaType.parse(charset);
                    if (mediaType != null) {
                        Charset charset1 = mediaType.charset();
                        if (charset1 != null) {
                            charsetDefault = charset1.name();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            string = new String(bytes, charsetDefault);
            Logger.debug(logger, string);
            return parseResponse(string);
        } catch (Error error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * Takes the first type argument of the direct generic superclass. A plain ApiRequest instance
     * has Object as superclass, so the cast throws ClassCastException, which parseResponse catches
     * and turns into null. A type argument that is itself parameterized, such as List<X>, fails
     * the Class cast the same way.
     */
    public final Class<T> resolveType() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass != null) {
            return (Class<T>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        } else {
            return null;
        }
    }

    /** execute, under the name the wallet select screen sends its list request by. */
    public final void send() {
        execute();
    }

    /**
     * Builds the signed params, sends them as a form body without cache, and reports the result to
     * the callback through runnables posted to AsyncUtil.mainHandler.
     */
    public final void execute() {
        RequestConfig<T> config = this.config;
        boolean logEnabled = Logger.DEBUG_ENABLED;
        // Ends the process when TranService is not yet initialized and a debugger is attached.
        if ((!TranService.INSTANCE.initialized && Debug.isDebuggerConnected())) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        try {
            // Build request params
            TreeMap params = buildParams();
            // The tag lets the OkHttp call be matched back to this ApiRequest.
            Request.Builder builder = new Request.Builder()
                    .url(config.baseUrl + config.path)
                    .tag(this);

            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            Iterator iterator = params.entrySet().iterator();
            String method = AppUtils.stripNoiseChars("GET");
            if (!method.equals(null)) {
                // Entries with a null key or value are skipped; values are converted with
                // String.valueOf.
                while (iterator.hasNext()) {
                    Map.Entry pair = (Map.Entry) iterator.next();
                    if (pair.getValue() != null && pair.getKey() != null) {
                        formBodyBuilder.add((String) pair.getKey(), String.valueOf(pair.getValue()));
                    }
                }
                builder.post(formBodyBuilder.build());
            } else {
                String urlWithParams = PaymentUtils.buildSignedUrl(config.baseUrl, config.path, params);
                builder.url(urlWithParams);
            }
            // FORCE_NETWORK makes OkHttp skip any cached reply.
            builder.cacheControl(CacheControl.FORCE_NETWORK);

            Request request = builder.build();
            if (httpClient == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                
                if (!debug) {
                    try {
                        clientBuilder.hostnameVerifier(new CustomHostnameVerifier());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                httpClient = clientBuilder.build();
            }
            
            // === Execute request ===
            httpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null) {
                        TaskRunnable task = new TaskRunnable(9, ApiRequest.this, e);
                        AsyncUtil.mainHandler.post(task);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    ResponseCallback<T> cb = callback;
                    try {
                        try {
                            // A non-2xx reply posts a runnable without reading the body.
                            if (response.isSuccessful()) {
                                T result = readBody(response);
                                if (cb != null) {
                                    DrawableOrResponseRunnable task = new DrawableOrResponseRunnable(ApiRequest.this, 1, result, response);
                                    AsyncUtil.mainHandler.post(task);
                                }
                            } else {
                                CallbackRunnable task = new CallbackRunnable(ApiRequest.this, 14);
                                AsyncUtil.mainHandler.post(task);
                            }

                        } catch (Exception e) {
                            Logger.error(ApiRequest.logger, AppUtils.stripNoiseChars("net$wor%k r&esp'ons(e e)xce*pti+on=") + e.getMessage());
                            if (cb != null) {
                                DualTaskRunnable task = new DualTaskRunnable(7, ApiRequest.this, e);
                                AsyncUtil.mainHandler.post(task);
                            }
                        }
                    } finally {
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
            if (callback != null) {
                TaskRunnable task = new TaskRunnable(9, this, null);
                AsyncUtil.mainHandler.post(task);
            }
        }
    }

    /**
     * Puts only entries whose key and value are both non-empty into a JSON object and encrypts its
     * string through decode; an empty map encrypts "{}", and any exception gives null.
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
}
