package app.connection3;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;

import com.beltevik.lib.raynet.base.utils.NetUrl;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import app.text.AppUtils;

import app.backup.config.NetConfigSource;
import app.filter3.ForegroundState;
import app.filter3.LogRegistry;
import app.log3.ConnectionType;
import app.log3.NetRequestResult;
import app.log3.Outcome;
import app.netconfig.NetworkConfig;
import app.network8.CacheMode;
import app.network8.HttpRequest;
import app.network8.Request2;
import app.network8.RequestProcessor;
import app.network8.Response2;
import app.event3.EventReporter;
import app.session6.SessionEntry;
import app.session6.SessionStore;
import app.session6.StatisticAlraRoInfo;

import connection.InterceptorChain;

/**
 * Times each request through the chain and reports one NetRequestResult per call, tied to the
 * session entry of that chain.
 */
public final class TrafficStatsInterceptor implements RequestProcessor {

    public final Application application;

    public TrafficStatsInterceptor(Application application) {
        this.application = application;
        AppUtils.stripNoiseChars(
                "BIR$epo%rtI&nte'rce(pto)r");
    }

    @Override
    public final Object process(InterceptorChain chain, kotlin.coroutines.Continuation data) {
        try {
            RequestProcessor.RequestHandler handler = chain;
            InterceptContinuation $continuation;
            label:
            {
                // A continuation of this class with the top bit set was created here and is
                // resuming, so the bit is cleared and its saved state reused. Any other value gets
                // a fresh frame.
                if (data instanceof InterceptContinuation) {
                    $continuation = (InterceptContinuation) data;
                    int flags = $continuation.state;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        $continuation.state = flags - Integer.MIN_VALUE;
                        break label;
                    }
                }
                $continuation = new InterceptContinuation(this, data);
            }
            Object result = $continuation.result;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = $continuation.state;
            TrafficStatsInterceptor owner;
            long startTime;
            String backupSource;
            HttpRequest config;
            // State 0 runs up to chain.handle. State 1 restores the locals saved before the call.
            // Any other state is an error.
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(
                            AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                startTime = $continuation.startTime;
                config = $continuation.request;
                backupSource = $continuation.url;
                handler = $continuation.requestType;
                owner = $continuation.owner;
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                ConcurrentHashMap<Long, SessionEntry> map = SessionStore.sessions;
                long current = chain.sessionId;
                SessionEntry sessionEntry = map.get(new Long(current));
                // Stores the foreground flag at request start; the same flag goes into active
                // after the response.
                if (sessionEntry != null) {
                    sessionEntry.enabled = ForegroundState.foreground;
                }
                // Elapsed realtime is monotonic, so the measured duration is unaffected by
                // wall-clock changes.
                startTime = SystemClock.elapsedRealtime();
                if (unnamed.ChatHelperUtils.instance != null) {
                    NetConfigSource.ConfigDataHolder.INSTANCE.getClass();
                    kotlin.reflect.KProperty<Object> property = NetConfigSource.ConfigDataHolder.delegatedProperties[1];
                    backupSource = NetConfigSource.ConfigDataHolder.LAST_BACKUP_SOURCE.getValue();
                } else {
                    backupSource = null;
                }
                // From here on backupSource is never null.
                if (backupSource == null) {
                    backupSource = AppUtils.stripNoiseChars("");
                }
                // Every local needed after handle is saved first, because handle may suspend and
                // this method is then re-entered with only the continuation.
                $continuation.owner = this;
                $continuation.requestType = chain;
                $continuation.url = backupSource;
                config = chain.config;
                $continuation.request = config;
                $continuation.startTime = startTime;
                // Set before handle so that a resume lands in the state-1 branch.
                $continuation.state = 1;
                result = chain.handle(config, $continuation);
                // On suspension return at once; the rest runs when invokeSuspend calls process
                // again.
                if (result == suspended) {
                    return suspended;
                }
                owner = this;
            }
            Response2 response = (Response2) result;
            long endTime = SystemClock.elapsedRealtime();
            ConcurrentHashMap<Long, SessionEntry> map = SessionStore.sessions;
            // On resume chain is null, so handler must be used here; it is the chain on both
            // paths.
            long id = handler.id();
            SessionEntry sessionEntry = map.get(new Long(id));
            if (sessionEntry != null) {
                sessionEntry.active = ForegroundState.foreground;
            }

            // PERSISTENT requests report persistentConnectionUrl with PERSISTENT type. Every other
            // mode reports token with INCONSTANT type.
            CacheMode keepAliveMode = config.requestConfig;
            int[] switchMap = SwitchMaps.$SwitchMap$app$network8$CacheMode;
            String str;
            switch (switchMap[keepAliveMode.ordinal()]) {
                case 1:
                    str = config.persistentConnectionUrl;
                    break;
                default:
                    str = config.token;
                    break;
            }
            ConnectionType connectionType;
            switch (switchMap[config.requestConfig.ordinal()]) {
                case 1:
                    connectionType = ConnectionType.PERSISTENT;
                    break;
                default:
                    connectionType = ConnectionType.INCONSTANT;
                    break;
            }
            NetUrl url;
            if (str != null) {
                url = ((NetUrl.UrlParser) null).parse(str);
            } else {
                url = new NetUrl(AppUtils.stripNoiseChars("unk$now"), AppUtils.stripNoiseChars("unk$now"), null, null,
                        kotlin.collections.MapsKt.emptyMap());
            }
            // The metered-restriction check needs API 24; on older releases pending keeps its
            // previous value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ConnectivityManager connectivityManager = (ConnectivityManager) owner.application
                        .getSystemService(AppUtils.stripNoiseChars("con$nec%tiv&ity"));
                // Pending is set only on a metered network with background data restricted.
                if (connectivityManager.isActiveNetworkMetered() && connectivityManager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                    SessionEntry entry = map.get(new Long(handler.id()));
                    if (entry != null) {
                        entry.pending = true;
                    }
                } else {
                    SessionEntry entry = map.get(new Long(handler.id()));
                    if (entry != null) {
                        entry.pending = false;
                    }
                }
            }
            // Without a session entry no report is emitted, but the response is still returned.
            SessionEntry statsEntry = map.get(new Long(handler.id()));
            if (statsEntry != null) {
                StatisticAlraRoInfo domainInfo = statsEntry.key;
                // A final URL recorded on the entry replaces the request URL in the report.
                if (domainInfo != null) {
                    String finalUrl = domainInfo.finalUrl;
                    if (finalUrl != null) {
                        url = ((NetUrl.UrlParser) null).parse(finalUrl);
                    }
                }
                int statusCode = response.statusCode;
                String statusMessage = response.statusMessage;
                Request2 control = config.requestControl;
                // Only status 200 counts as SUCCESS; the status code is also reported as text.
                NetRequestResult requestResult = new NetRequestResult(
                        url,
                        startTime,
                        endTime,
                        statusCode == 200 ? Outcome.SUCCESS : Outcome.FAILURE,
                        String.valueOf(statusCode),
                        response.errorCode,
                        statusMessage == null ? AppUtils.stripNoiseChars("") : statusMessage,
                        control.service,
                        control.method,
                        connectionType.getValue(),
                        statsEntry,
                        backupSource);
                LinkedHashMap registry = LogRegistry.entries;
                NetworkConfig sdkConfig = app.collect.AppUtils.sdkConfig;
                (sdkConfig != null ? sdkConfig : null).getClass();
                EventReporter.report(requestResult);
            }

            return response;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, including checked ones, unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only PERSISTENT maps to case 1; every other CacheMode stays 0 and takes the default branch.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$app$network8$CacheMode;

        static {
            int[] map = new int[CacheMode.values().length];
            try {
                map[CacheMode.PERSISTENT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                // constant missing at runtime
            }
            $SwitchMap$app$network8$CacheMode = map;
        }
    }
}
