/*
 * Bridge command that downloads an image from a url argument and saves it with DownloadCallback
 * and GalleryWriteContinuation. The constructor builds one OkHttpClient per handler and, unless
 * the config's sslBypass flag is set, adds a custom socket factory and hostname verifier. execute
 * wraps the caller's continuation in a cancellable one, checks the url argument and enqueues the
 * request. It returns either the result map already delivered or the suspended marker. Every
 * outcome is a map with code, timestamp, message and data entries.
 */
package app.jsbridge3;

import android.content.Context;

import com.beltevik.lib.nettier.utils.CustomHostnameVerifier;

import app.info2.AnalyticsInfo;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import log.Logger;
import ssl.SslSocketFactories;
import text.StringDecoder;

import java.net.URL;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SaveImageHandler implements app.jsbridge3.JsCommand {
    /**
     * Supplies the cache directory and content resolver used by the download and gallery-write
     * steps.
     */
    public final android.content.Context context;
    public final okhttp3.OkHttpClient client;
    
    public SaveImageHandler(android.content.Context context) {
        super();
        this.context = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        AnalyticsInfo config = AnalyticsInfo.INSTANCE;
        // Custom TLS setup unless the config asks for the system defaults
        if (!AnalyticsInfo.requireConfig().sslBypass) {
            try {
                SslSocketFactories.SystemTrustManager trustManager = new SslSocketFactories.SystemTrustManager();
                SSLSocketFactory factory = SslSocketFactories.createSocketFactory(trustManager);
                if (factory != null) {
                    builder = builder.sslSocketFactory(factory, trustManager);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.hostnameVerifier(new CustomHostnameVerifier());
        }
        client = builder.build();
    }
    
    @java.lang.Override()
    public final java.lang.Object execute(java.util.Map<?, ?> args, kotlin.coroutines.Continuation<? super java.util.Map<?, ?>> $completion) {
        Logger.INSTANCE.d("508b525ff0f", "bf987f0415" + args);
        // Every path below resumes this continuation instead of returning a map directly; for a
        // request that goes out, DownloadCallback receives it and resumes it later.
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted($completion), 1);
        continuation.initCancellability();
        String url = null;
        Object outcome;
        try {
            Object value;
            if (args != null) {
                value = args.get(StringDecoder.decode("url"));
            } else {
                value = null;
            }
            // Only a String value is taken; a value of any other type is treated like an absent
            // one.
            if (value instanceof String) {
                url = (String) value;
            }
            if (url == null) {
                url = StringDecoder.decode("");
            }
            // An empty url is answered with code 20001 and a message naming the parameter, and no
            // request is made.
            if (url.length() == 0) {
                Pair[] pairs = new Pair[4];
                String codeKey = StringDecoder.decode("cod$e");
                Integer code = new Integer(20001);
                pairs[0] = new Pair<>(codeKey, code);
                String timestampKey = StringDecoder.decode("tim$est%amp");
                long currentTimeMillis = System.currentTimeMillis();
                Long timestamp = new Long(currentTimeMillis);
                pairs[1] = new Pair<>(timestampKey, timestamp);
                String messageKey = StringDecoder.decode("msg");
                String urlKey = StringDecoder.decode("url");
                String message = StringDecoder.decode("Mis$sin%g p&ara'met(er )\"") + urlKey + StringDecoder.decode("\".");
                pairs[2] = new Pair<>(messageKey, message);
                String dataKey = StringDecoder.decode("dat$a");
                java.util.Map emptyData = kotlin.collections.MapsKt.emptyMap();
                pairs[3] = new Pair<>(dataKey, emptyData);
                continuation.resumeWith(MapsKt.mapOf(pairs));
            } else {
                // new URL throws MalformedURLException for text such as abc; OkHttp's
                // Request.Builder also rejects schemes other than http and https. Either exception
                // is caught below and reported with code 20002 and its message.
                URL parsedUrl = new URL(url);
                Request request = new Request.Builder().url(url).build();
                // enqueue returns at once; DownloadCallback resumes the continuation when the call
                // finishes.
                client.newCall(request).enqueue(new DownloadCallback(continuation, this, parsedUrl));
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            // The exception is stored as a Result.Failure instead of propagating, so it can be
            // turned into a result map.
            outcome = new kotlin.Result.Failure(e);
        }
        Throwable error = j21.e8_2.b5(outcome);
        // When error is non-null, the call ends with code 20002 and the exception's message.
        if (error != null) {
            Pair[] pairs = new Pair[4];
            String codeKey = StringDecoder.decode("cod$e");
            Integer code = new Integer(20002);
            pairs[0] = new Pair<>(codeKey, code);
            String timestampKey = StringDecoder.decode("tim$est%amp");
            long currentTimeMillis = System.currentTimeMillis();
            Long timestamp = new Long(currentTimeMillis);
            pairs[1] = new Pair<>(timestampKey, timestamp);
            String messageKey = StringDecoder.decode("msg");
            String message = error.getMessage();
            pairs[2] = new Pair<>(messageKey, message);
            String dataKey = StringDecoder.decode("dat$a");
            java.util.Map emptyData = kotlin.collections.MapsKt.emptyMap();
            pairs[3] = new Pair<>(dataKey, emptyData);
            continuation.resumeWith(MapsKt.mapOf(pairs));
        }
        // Gives the map already delivered for an empty url or a caught exception, or
        // COROUTINE_SUSPENDED while the download is still pending.
        Object result = continuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
    
    @java.lang.Override()
    public final java.lang.String name() {
        return StringDecoder.decode("sav$eIm%age");
    }
}
