/*
 * Decides when the client may reconnect and spaces the attempts out. connect passes a new
 * AutoReconnectCoroutine, with the client's scope, to kii.dq_2.aM unless the client is disabled.
 * The network callbacks call connect. tryReconnect then either closes the client at once, waits
 * out the rest of the retry interval, or gives up. markConnectAttempt and the backoff reset in
 * AutoReconnectCoroutine share this object's lock over retryCount, retryIntervalMs and
 * lastConnectTime. The connecting flag marks a wait in progress, so another caller that does not
 * pass z is turned away.
 */
package app.websocket;

import app.cache3.ReportBuilder;
import app.concat.LongConcat;
import app.log.AppLog;
import app.network2.NetworkComponents;
import app.network2.NetworkStateListener;
import app.network2.NetworkUtils;
import app.api.UrlRequestFactory;
import app.strings.BooleanConcat;
import app.text.AppUtils;
import app.text.ClassNameConcat;

import android.content.Context;

import chat.beltevik.videocall.lib_commons.websocket.data.AliveStatus;

import com.beltevik.lib.appjoint.AppJoint;

import kotlinx.coroutines.DelayKt;

public final class ReconnectManager {
    public final RequestClient client;
    public Context context;
    /**
     * True only while tryReconnect is waiting out an interval; cleared by markConnectAttempt or
     * when the wait ends with no reconnect needed.
     */
    public boolean connecting;
    /**
     * Grows by 2000 ms on each attempt and is capped at 20000 ms.
     */
    public long retryIntervalMs = 2000L;
    /**
     * Starts at 0, so the first elapsed time is the whole epoch time and the first attempt never
     * waits.
     */
    public long lastConnectTime;
    /**
     * Counts attempts since the last backoff reset; only AutoReconnectCoroutine with resetBackoff
     * sets it back to 0.
     */
    public int retryCount;
    public final NetworkComponents networkState = new NetworkComponents();
    public NetworkCallback2 networkListener;

    public ReconnectManager(RequestClient requestClient) {
        this.client = requestClient;
    }

    public final boolean isNetworkInvalid() {
        AppLog.logDebug(AppUtils.stripNoiseChars("app$Con%tex&t:") + this.context);
        Context context = this.context;
        // A null context counts as no network, so no attempt is made before a context is set.
        return context == null || !NetworkUtils.isNetworkConnected(context);
    }

    public final boolean isConnectingOrReady() {
        AliveStatus status = this.client.getStatus();
        if (status == AliveStatus.Connecting || status == AliveStatus.Ready) {
            return true;
        }
        return false;
    }

    public final void connect(boolean z) {
        if (!isDisabled()) {
            // z becomes the coroutine's checkNetwork, and resetBackoff is always true here, so
            // every connect call starts from the shortest interval.
            kii.dq_2.aM(this.client.getScope(), null, null, new AutoReconnectCoroutine(z, this, true, null), 3);
        } else {
            AppLog.logInfo(AppUtils.stripNoiseChars("con$nec%t d&isa'ble"));
        }
    }

    /**
     * Example: starting from 2000, successive attempts set the interval to 4000, 6000 and so on,
     * reaching 20000 after nine attempts; at 20000 the next value would be 22000 and is clamped
     * back to 20000.
     */
    public final synchronized void markConnectAttempt(long time) {
        this.connecting = false;
        this.retryCount++;
        long interval = this.retryIntervalMs + 2000L;
        this.retryIntervalMs = interval;
        if (interval > 20000L) {
            this.retryIntervalMs = 20000L;
        }
        this.lastConnectTime = time;
    }

    public final Object tryReconnect(Throwable throwable, kotlin.coroutines.Continuation continuation, boolean z) {
        ReconnectContinuation reconnectContinuation;
        // Resume with the caller's continuation if it is ours, otherwise start a new one.
        l1: {
            // The top bit of label marks a resume from ReconnectContinuation.invokeSuspend;
            // clearing it restores the state number. Without the bit this is a fresh call, so the
            // caller's continuation is wrapped in a new one.
            if (continuation instanceof ReconnectContinuation) {
                reconnectContinuation = (ReconnectContinuation) continuation;
                int label = reconnectContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    reconnectContinuation.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            reconnectContinuation = new ReconnectContinuation(this, continuation);
        }
        Object result = reconnectContinuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ReconnectManager reconnectManager;
        switch (reconnectContinuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // z lets a caller go ahead while another call is already waiting; a disabled
                // client always stops here.
                if ((!this.connecting || z) && !isDisabled()) {
                    // retryCount only grows between resets, so the failure report is sent once, on
                    // the call made after exactly two recorded attempts.
                    if (this.retryCount == 2) {
                        reportConnectFail(AppUtils.stripNoiseChars("rec$onn%ect"), AppUtils.stripNoiseChars("0"), AppUtils.stripNoiseChars("rea$son%: ") + throwable);
                    }
                    AppLog.logInfo(AppUtils.stripNoiseChars("try$ to% re&con'nec(t, )num*ber+ ") + this.retryCount);
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = currentTimeMillis - this.lastConnectTime;
                    StringBuilder builder = new StringBuilder();
                    LongConcat.append("dif$fTi%me=", builder, elapsed, "  c$urT%ime&Int'erv(al=");
                    AppLog.logInfo(builder.append(this.retryIntervalMs).toString());
                    long interval = this.retryIntervalMs;
                    // Example: with a 6000 ms interval, a last attempt 10000 ms ago reconnects at
                    // once; one 2500 ms ago waits the remaining 3500 ms.
                    if (elapsed > interval) {
                        boolean networkAvailable = !isNetworkInvalid();
                        AppLog.logInfo(AppUtils.stripNoiseChars("net$Wor%k=") + networkAvailable);
                        // Returning here skips markConnectAttempt, so neither retryCount nor the
                        // interval changes while the network is down.
                        if (!networkAvailable) {
                            AppLog.logInfo(AppUtils.stripNoiseChars("ret$ry %net&wor'k i(nva)lid"));
                            return kotlin.Unit.INSTANCE;
                        }
                        markConnectAttempt(currentTimeMillis);
                        AppLog.logDebug(AppUtils.stripNoiseChars("con$nec%t 1"));
                        this.client.close();
                        return kotlin.Unit.INSTANCE;
                    }
                    // The flag is set before suspending so calls that arrive during the wait,
                    // without z, take the not-allowed branch.
                    this.connecting = true;
                    reconnectContinuation.savedManager = this;
                    reconnectContinuation.label = 1;
                    if (DelayKt.delay(interval - elapsed, reconnectContinuation) == suspended) {
                        return suspended;
                    }
                    reconnectManager = this;
                    break;
                } else {
                    AppLog.logInfo(AppUtils.stripNoiseChars("try$ re%con&nec't n(ot )all*ow"));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                reconnectManager = reconnectContinuation.savedManager;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // The state is read again after the delay because the status or network may have changed
        // during the wait.
        boolean connectingOrReady = reconnectManager.isConnectingOrReady();
        boolean disabled = reconnectManager.isDisabled();
        boolean networkInvalid = reconnectManager.isNetworkInvalid();
        StringBuilder stateBuilder = new StringBuilder();
        BooleanConcat.append("con$nec%tOk&=", stateBuilder, connectingOrReady, " co$nne%ctD&isa'ble(=", disabled);
        AppLog.logInfo(stateBuilder.append(AppUtils.stripNoiseChars(" ne$two%rkI&nva'lid(=")).append(networkInvalid).toString());
        WsClient requestClient = reconnectManager.client;
        // A reconnect is made only if the client is idle, enabled and has a network; it is done by
        // recording the attempt and closing the client.
        if (!connectingOrReady && !disabled && !networkInvalid) {
            reconnectManager.markConnectAttempt(System.currentTimeMillis());
            requestClient.close();
        } else {
            // Clearing the flag here keeps later calls from being refused after a wait that ended
            // without an attempt.
            reconnectManager.connecting = false;
            AppLog.logInfo(AppUtils.stripNoiseChars("no $nee%d t&o r'eco(nne)ct,* ") + requestClient.getStatus());
        }
        return kotlin.Unit.INSTANCE;
    }

    /** {@link #tryReconnect} under the name the socket's exception notifier calls it by. */
    public final Object reconnect(Throwable throwable, kotlin.coroutines.Continuation continuation, boolean z) {
        return tryReconnect(throwable, continuation, z);
    }

    public final boolean isDisabled() {
        return this.client.getStatus() == AliveStatus.Disable;
    }

    public static void reportConnectFail(String action, String code, String detail) {
        String eventName = AppUtils.stripNoiseChars("ws_$con%nec&t_f'ail");
        // The lookup must give a non-null UrlRequestFactory, or reporting fails with
        // IllegalStateException instead of being skipped.
        Object service = AppJoint.b5.b5(UrlRequestFactory.class);
        if (service == null) {
            String message = ClassNameConcat.join("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        ReportBuilder reportBuilder = ((UrlRequestFactory) service).newReport(eventName);
        reportBuilder.request(AppUtils.stripNoiseChars("act$ion%_ty&pe"), action);
        reportBuilder.request(AppUtils.stripNoiseChars("rea$son"), code);
        reportBuilder.request(AppUtils.stripNoiseChars("ref$ere%r"), detail);
        reportBuilder.reset();
    }

    /** reportConnectFail, under the name the client reports an abnormal disconnect by. */
    public static void reportEvent(String action, String code, String detail) {
        reportConnectFail(action, code, detail);
    }

    /**
     * Routes network events into connect: connect(false) when the network comes back, with no
     * network check, and connect(true) on a change, but only while the client is not already
     * connecting or ready.
     */
    public final class NetworkCallback2 implements NetworkStateListener {

        @Override
        public final void onNetworkLost() {
        }

        @Override
        public final void onNetworkAvailable() {
            AppLog.logDebug(AppUtils.stripNoiseChars("net$ co%nne&cte'd"));
            ReconnectManager.this.connect(false);
        }

        @Override
        public final void onNetworkChanged() {
            AppLog.logDebug(AppUtils.stripNoiseChars("try$ to% ch&eck' ne(two)rk"));
            ReconnectManager manager = ReconnectManager.this;
            if (!manager.isConnectingOrReady()) {
                manager.connect(true);
            }
        }
    }
}
