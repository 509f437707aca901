/*
 * A suspending job that waits two seconds and then decides whether to ask the ReconnectManager for
 * a reconnect. It stops if network checking is on and the network is unusable. It only logs if the
 * client is already connecting, ready or disabled. Otherwise it can first reset the manager's
 * backoff, then suspends in tryReconnect. label holds the resume point: 0 before the delay, 1
 * after it, 2 after tryReconnect.
 */
package app.websocket;

import app.log.AppLog;
import app.text.AppUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class AutoReconnectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final boolean checkNetwork;
    public final ReconnectManager manager;
    public final boolean resetBackoff;

    public AutoReconnectCoroutine(boolean checkNetwork, ReconnectManager manager, boolean z, kotlin.coroutines.Continuation<? super AutoReconnectCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.checkNetwork = checkNetwork;
        this.manager = manager;
        this.resetBackoff = z;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AutoReconnectCoroutine(this.checkNetwork, this.manager, this.resetBackoff, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                // If delay suspends, this method is called again later with label 1 and skips
                // straight to the checks below.
                if (DelayKt.delay(2000L, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // With checkNetwork false the network test is skipped entirely, so the attempt depends
        // only on the client status.
        if (!this.checkNetwork || !this.manager.isNetworkInvalid()) {
            if (!this.manager.isConnectingOrReady() && !this.manager.isDisabled()) {
                AppLog.logInfo(AppUtils.stripNoiseChars("aut$o r%eco&nne'ct (tri)gge*red"));
                if (this.resetBackoff) {
                    ReconnectManager reconnectManager = this.manager;
                    // This locks the same monitor as the synchronized markConnectAttempt, so the
                    // reset cannot interleave with its updates to retryCount and retryIntervalMs.
                    synchronized (reconnectManager) {
                        reconnectManager.retryCount = 0;
                        // 2000 matches the field's starting value, so the next wait starts again
                        // from the shortest interval.
                        reconnectManager.retryIntervalMs = 2000L;
                    }
                }
                ReconnectManager reconnectManager2 = this.manager;
                boolean z = this.resetBackoff;
                this.label = 2;
                // resetBackoff becomes tryReconnect's z, which lets the attempt go ahead even
                // while the manager's connecting flag is set by another waiting call.
                if (reconnectManager2.tryReconnect(null, this, z) == obj2) {
                    return obj2;
                }
            } else {
                AppLog.logInfo(AppUtils.stripNoiseChars("aut$o r%eco&nne'ct (rej)ect*, ") + this.manager.client.getStatus());
            }
        } else {
            AppLog.logDebug(AppUtils.stripNoiseChars("net$wor%k n&ot 'con(nec)ted"));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy through create, so every run starts at label 0 with the
        // same three arguments.
        return ((AutoReconnectCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
