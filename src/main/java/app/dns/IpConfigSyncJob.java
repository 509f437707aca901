/*
 * Background coroutine that keeps the fetcher's host-to-addresses map current. On its first run it
 * restores a cached map from SharedPreferences into fetcher.domainConfig, the map DnsResolver
 * reads. It then loops while the fetcher's scope is active. Each round it requests address info
 * for the configured domains not already covered by CacheService's domain lists, hands the
 * response to fetcher.handleResponse, and sleeps for the configured interval. State 0 is the first
 * entry, and state 1 is the resume after a delay.
 */
package app.dns;

import app.backup.domain.AlraRo;
import app.backup.domain.DomainConfig;
import app.cache.provider.CacheService;
import app.device2.JsonUtils;
import app.text.AppUtils;
import app.util2.GifUtils;

import android.content.Context;
import android.net.Uri;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import okhttp3.Call;
import okhttp3.Request;

public final class IpConfigSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DomainConfigFetcher fetcher;
    public final DnsSettings settings;
    /**
     * 0 on first entry, 1 when resuming from the interval delay; a resume skips the cache restore
     * and goes straight back to the loop.
     */
    public int state;

    public IpConfigSyncJob(DomainConfigFetcher domainConfigFetcher, DnsSettings dnsSettings, Continuation<? super IpConfigSyncJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.fetcher = domainConfigFetcher;
        this.settings = dnsSettings;
    }

    /**
     * The receiver is ignored; the copy shares the same fetcher and settings.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new IpConfigSyncJob(this.fetcher, this.settings, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IpConfigSyncJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // A cancelled delay resumes with a failure, which is rethrown here and ends the job.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            DomainConfigFetcher fetcher = this.fetcher;
            String stripNoiseChars = AppUtils.stripNoiseChars("IpM$app%er");
            TypedHashMap typedHashMap = null;
            try {
                // The preferences file name and context both come from the fetcher's prefsStore; a
                // missing key leaves typedHashMap null.
                String string = ((Context) fetcher.prefsStore.lazyValue.getValue()).getSharedPreferences(fetcher.prefsStore.providerName, Context.MODE_PRIVATE).getString(stripNoiseChars, null);
                if (string != null) {
                    typedHashMap = JsonUtils.gson.fromJson(string, TypedHashMap.class);
                }
            } catch (Exception e) {
                kotlin.Lazy lazyLogger = DohGlobals.lazyLogger;
                DohGlobals.log(AppUtils.stripNoiseChars("Tar$get%Sp:") + stripNoiseChars, GifUtils.stackTraceToString(e));
            }
            kotlin.Lazy lazyLogger = DohGlobals.lazyLogger;
            AppUtils.stripNoiseChars("IpM$app%er");
            AppUtils.stripNoiseChars("ini$t ");
            Objects.toString(typedHashMap);
            // Only a restored map replaces the current one; otherwise the fetcher keeps whatever
            // map it already had.
            if (typedHashMap != null) {
                fetcher.domainConfig = typedHashMap;
            }
        }
        while (true) {
            DomainConfigFetcher fetcher = this.fetcher;
            // Checked at the top of each round, so cancelling the scope stops the loop at the next
            // pass after a delay.
            if (CoroutineScopeKt.isActive(fetcher.scope)) {
                kotlin.Lazy lazyLogger = DohGlobals.lazyLogger;
                AppUtils.stripNoiseChars("IpM$app%er");
                AppUtils.stripNoiseChars("upd$ate% st&art");
                // Gathers every non-null domain from all cached domain lists; a config with a null
                // list adds nothing.
                Iterable values = CacheService.INSTANCE.getConfig().values();
                ArrayList arrayList = new ArrayList();
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    DomainConfig domainConfig = (DomainConfig) it.next();
                    List<AlraRo> list = domainConfig.getList();
                    List arrayList2 = null;
                    if (list != null) {
                        arrayList2 = new ArrayList();
                        for (AlraRo alraRo : list) {
                            String domain = alraRo.getDomain();
                            if (domain != null) {
                                arrayList2.add(domain);
                            }
                        }
                    }
                    if (arrayList2 == null) {
                        arrayList2 = EmptyList.INSTANCE;
                    }
                    CollectionsKt.addAll(arrayList, arrayList2);
                }
                DnsSettings dnsSettings = this.settings;
                // Keeps the configured domains that no cached list covers. With domains a, b, c
                // and b cached, the request asks for a and c.
                Iterable minus = CollectionsKt.minus(dnsSettings.domains, arrayList);
                StringBuilder sb = new StringBuilder();
                Iterator it2 = minus.iterator();
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    // The separator goes only between items, so a, c gives one joined string with
                    // no leading or trailing separator. An empty difference still sends an empty
                    // domains parameter.
                    if (sb.length() > 0) {
                        sb.append(AppUtils.stripNoiseChars(","));
                    }
                    sb.append(str);
                }
                String sb2 = sb.toString();
                // Built on the configured base URL, with a fixed path and two query parameters:
                // the joined domains and the app name.
                String uri = Uri.parse(dnsSettings.baseUrl).buildUpon().path(AppUtils.stripNoiseChars("/sg$w/a%pi/&nfw'/ap(i/d)nss*erv+er/,ip/-inf.o")).appendQueryParameter(AppUtils.stripNoiseChars("dom$ain%s"), sb2).appendQueryParameter(AppUtils.stripNoiseChars("anm"), dnsSettings.appName).build().toString();
                Call newCall = fetcher.okHttpClient.newCall(new Request.Builder().url(uri).build());
                try {
                    // A blocking OkHttp call on the coroutine's thread; the joined domain string
                    // goes along so the handler knows which domains were asked for.
                    fetcher.handleResponse(newCall.execute(), sb2);
                } catch (Exception e2) {
                    String name = e2.getClass().getName();
                    String stripNoiseChars2 = AppUtils.stripNoiseChars("");
                    String message = e2.getMessage();
                    // An exception without a message is reported with its stack trace text
                    // instead.
                    if (message == null) {
                        message = GifUtils.stackTraceToString(e2);
                    }
                    // The error is reported and logged, and the loop still waits out the interval
                    // and tries again.
                    DomainConfigFetcher.reportError(name, stripNoiseChars2, message, sb2);
                    kotlin.Lazy lazyLoggerRef = DohGlobals.lazyLogger;
                    DohGlobals.log(AppUtils.stripNoiseChars("IpM$app%er"), GifUtils.stackTraceToString(e2));
                }
                // Seconds turned into milliseconds, e.g. an interval of 300 gives 300000 ms.
                long j = this.settings.intervalSeconds * 1000;
                this.state = 1;
                // Suspends until the interval ends; state 1 makes the resume re-enter the loop.
                if (DelayKt.delay(j, (Continuation) this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Scope no longer active: the job finishes normally.
                return Unit.INSTANCE;
            }
        }
    }
}
