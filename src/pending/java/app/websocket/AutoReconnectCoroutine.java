package app.websocket;

import app.log.AppLog;
import app.text.AppUtils;

import kii.oz_2;
import kii.wO;

/**
 * After the step given 2000L, checks network (when checkNetwork is set) and client status,
 * optionally resets backoff, then calls tryReconnect.
 */
public final class AutoReconnectCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;
    public final boolean checkNetwork;
    public final ReconnectManager manager;
    public final boolean resetBackoff;

    public AutoReconnectCoroutine(boolean checkNetwork, ReconnectManager manager, boolean z, j86.a7_2<? super AutoReconnectCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.checkNetwork = checkNetwork;
        this.manager = manager;
        this.resetBackoff = z;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new AutoReconnectCoroutine(this.checkNetwork, this.manager, this.resetBackoff, (j86.a7_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 obj2 = kaB.b5.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                j21.fA.b5(obj);
                // Set before suspending so the resumption skips straight to the checks.
                this.label = 1;
                if (wO.n(2000L, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                j21.fA.b5(obj);
                break;
            // Reached only after tryReconnect suspended and resumed, so nothing is left to do.
            case 2:
                j21.fA.b5(obj);
                return j21.kV.b5;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // With checkNetwork false, the network is not consulted here. tryReconnect still checks it
        // before closing.
        if (!this.checkNetwork || !this.manager.isNetworkInvalid()) {
            if (!this.manager.isConnectingOrReady() && !this.manager.isDisabled()) {
                AppLog.logInfo(AppUtils.stripNoiseChars("aut$o r%eco&nne'ct (tri)gge*red"));
                if (this.resetBackoff) {
                    ReconnectManager reconnectManager = this.manager;
                    // Same lock as markConnectAttempt, so a reset cannot interleave with an
                    // increment.
                    synchronized (reconnectManager) {
                        reconnectManager.retryCount = 0;
                        reconnectManager.retryIntervalMs = 2000L;
                    }
                }
                ReconnectManager reconnectManager2 = this.manager;
                boolean z = this.resetBackoff;
                this.label = 2;
                // resetBackoff doubles as the z flag, letting this call through even while another
                // attempt is waiting.
                if (reconnectManager2.tryReconnect(null, this, z) == obj2) {
                    return obj2;
                }
            } else {
                AppLog.logInfo(AppUtils.stripNoiseChars("aut$o r%eco&nne'ct (rej)ect*, ") + this.manager.client.getStatus());
            }
        } else {
            AppLog.logDebug(AppUtils.stripNoiseChars("net$wor%k n&ot 'con(nec)ted"));
        }
        return j21.kV.b5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoReconnectCoroutine) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }
}
