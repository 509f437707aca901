/*
 * Points each outgoing request at a backup domain chosen by UrlPolicyRouter and records the
 * choice. intercept parses the request URL and asks the router for a modifier. For a keyed config,
 * it builds the new URL from the config item, keeping each original part whose item field is null.
 * The call is then stored in CallCache under a key built from the origin, the config key and the
 * item fields, and outcomes are logged and reported through ErrorReporter. An empty config or any
 * exception leaves the request unchanged, and the request is then passed on.
 */
package app.alraro;

import com.beltevik.lib.domain_optimization_api.utils.HttpUrl;

import app.backup.config.IHttpUrlModifier;
import app.backup.config.NetConfigSource;
import app.backup.domain.AlraRo;
import app.cache.provider.CacheService;
import app.cache.provider.UrlPolicyRouter;
import app.errorreport.ErrorReporter;
import app.service.ServiceHolder;
import app.text.StringDecoder;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import network.cache.CallCache;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.ErrorCode;

import unnamed.ChatHelperUtils;

public final class AlraRoInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String source;
        // The source label is read only when ChatHelperUtils.instance exists; otherwise, or when
        // the holder returns null, the empty value is used. The label only feeds logs and reports.
        if (ChatHelperUtils.instance != null) {
            source = NetConfigSource.ConfigDataHolder.LAST_BACKUP_SOURCE.getValue();
        } else {
            source = null;
        }
        if (source == null) {
            source = StringDecoder.stripNoiseChars("");
        }
        try {
            HttpUrl httpUrl = HttpUrl.Companion.parse(request.url().toString());
            IHttpUrlModifier httpUrlModifier = UrlPolicyRouter.instance.createRequest(httpUrl);
            // An EmptyConfig is reported with the internal-error HTTP code and a constructed
            // exception but does not throw, so the original request goes out.
            if (httpUrlModifier instanceof IHttpUrlModifier.EmptyConfig) {
                ServiceHolder.getService().d(StringDecoder.stripNoiseChars("Bac$kup%Dom&ain'Req(ues)tIn*ter+cep,tor"), StringDecoder.stripNoiseChars("rep$lac%e c&onf'ig (emp)ty:* ur+l=") + httpUrl + StringDecoder.stripNoiseChars(" da$ta=") + CacheService.instance.getConfig() + StringDecoder.stripNoiseChars(" so$urc%e=") + source);
                ErrorReporter.logEvent(ErrorCode.INTERNAL_ERROR.getHttpCode(), httpUrl.host, null, null, source, new Exception(StringDecoder.stripNoiseChars("can$not% fo&und' Ba(cku)pDo*mai+nCo,nfi-g")), true, 12);
            } else {
                if (!(httpUrlModifier instanceof IHttpUrlModifier.KeyedConfig)) {
                    // Only the two modifier types are handled; any other type throws here and is
                    // caught below, where it is reported as an error.
                    throw new NoWhenBranchMatchedException();
                }
                String str = ((IHttpUrlModifier.KeyedConfig) httpUrlModifier).key;
                AlraRo item = ((IHttpUrlModifier.KeyedConfig) httpUrlModifier).item;
                okhttp3.HttpUrl.Builder httpBuilder = request.url().newBuilder();
                String scheme = item.getScheme();
                httpBuilder.scheme(scheme == null ? httpUrl.scheme : scheme);
                String domain = item.getDomain();
                httpBuilder.host(domain == null ? httpUrl.host : domain);
                Integer port = item.getPort();
                // If either source gives -1, the port is not set, and the builder keeps the port
                // copied from the original URL.
                int intValue = port != null ? port.intValue() : httpUrl.port;
                if (intValue != -1) {
                    httpBuilder.port(intValue);
                }
                okhttp3.HttpUrl httpUrl4 = httpBuilder.build();
                // The key uses the original origin, not the rewritten one.
                CallCache.CacheKey cacheKey = new CallCache.CacheKey(httpUrl.origin(), str, item.dumpFields());
                CallCache callCacheInterceptor = CallCache.INSTANCE;
                Call call = chain.call();
                // Remember which backup domain this call was sent to.
                synchronized (callCacheInterceptor) {
                    CallCache.callCache.put(call, cacheKey);
                }
                ServiceHolder.getService().i(StringDecoder.stripNoiseChars("Bac$kup%Dom&ain'Req(ues)tIn*ter+cep,tor"), StringDecoder.stripNoiseChars("rep$lac%e s&ucc'ess(: o)ld *url+:") + httpUrl + StringDecoder.stripNoiseChars(", n$ew %url&:") + httpUrl4 + StringDecoder.stripNoiseChars(" so$urc%e=") + source);
                // Reported with status 200 and the old and new hosts before the rewritten request
                // is sent.
                ErrorReporter.logEvent(200, request.url().host(), httpUrl4.host(), httpUrl4.toString(), source, null, true, 32);
                request = request.newBuilder().url(httpUrl4).build();
            }
        } catch (Exception e) {
            ServiceHolder.getService().e(StringDecoder.stripNoiseChars("Bac$kup%Dom&ain'Req(ues)tIn*ter+cep,tor"), StringDecoder.stripNoiseChars("rep$lac%e e&rro'r: ") + e.getMessage() + StringDecoder.stripNoiseChars(" so$urc%e=") + source);
            // The error is reported against the original host, and the unchanged request still
            // proceeds.
            ErrorReporter.logEvent(ErrorCode.INTERNAL_ERROR.getHttpCode(), request.url().host(), null, null, source, e, false, 76);
        }
        return chain.proceed(request);
    }
}
