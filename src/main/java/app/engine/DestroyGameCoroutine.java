/*
 * Tears down an H5 game session as a suspend lambda. It starts a GiftTag job on the background
 * pool and waits up to 500 ms for its CallBackEntity. It then unregisters the host's network
 * callback, releases the view, clears the host context and records play time. Last, it passes the
 * result to the handler, or a synthesized timeout entity if none arrived. Label 0 is the first run
 * and label 1 is the resume after the timed wait.
 */
package app.engine;

import android.content.Context;
import android.net.ConnectivityManager;

import com.beltevik.lib.game.model.bridge.CallBackEntity;

import app.coroutine.CoroutineLauncher;
import coroutines.DispatchersHolder;
import app.coroutine.PurchaseTicketResponse;
import app.coroutine.Timeouts;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.WorkerPools;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.game.Logger;
import app.lang.ResultChecks;
import kotlin.Unit;
import app.offline.ResourceHelper;
import app.text.StringDecoder;

public final class DestroyGameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final H5GameHost host;
    public final String gameId;
    /**
     * This handler is optional; when it is null, teardown still runs but nobody is told the
     * outcome.
     */
    public final Function1<CallBackEntity, Unit> handler;

    public DestroyGameCoroutine(H5GameHost host, String gameId, Function1<? super CallBackEntity, Unit> handler, Continuation<? super DestroyGameCoroutine> completion) {
        super(2, (Continuation) completion);
        this.host = host;
        this.gameId = gameId;
        this.handler = (Function1<CallBackEntity, Unit>) handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DestroyGameCoroutine(this.host, this.gameId, this.handler, (Continuation) completion);
    }

    public final Object invoke(Object value, Object value1) {
        return ((DestroyGameCoroutine) (Object) this.create(
                (CoroutineScope) value,
                (Continuation) value1))
                .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelCode = this.label;
        CallBackEntity entity;
        H5GameHost host = this.host;
        if (labelCode != 0) {
            // Only labels 0 and 1 are valid; any other label throws IllegalStateException.
            if (labelCode != 1) {
                String error = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(error);
            }
            ResultChecks.throwIfFailure(value);
        } else {
            ResultChecks.throwIfFailure(value);
            // The label is set before the timed call so that, if the call suspends, the resume
            // takes the labelCode-1 branch and skips relaunching the job.
            this.label = 1;

            host.getClass();
            GiftTag giftTag = new GiftTag(host, null);
            // The deferred returned here is what AwaitResultCoroutine awaits inside the timeout.
            PurchaseTicketResponse deferredResult = CoroutineLauncher.startDeferred(
                    DispatchersHolder.createScope(WorkerPools.background), null, giftTag, 3);
            // Wait at most 500 ms for the game's destroy result; null on timeout
            long timeout = 500L;
            value = Timeouts.callWithTimeout(timeout, new AwaitResultCoroutine(deferredResult, null), this);
            if (value == suspended) {
                return suspended;
            }
        }

        // The value arrives either from the direct return above or from the resume; null means the
        // wait ran out.
        entity = (CallBackEntity) value;
        if (host.networkCallback != null) {
            Context context = host.context;
            try {
                ConnectivityManager connectivityManager;
                Object obj;
                // The context may already be null because this coroutine clears host.context
                // below, so a repeated teardown skips the lookup.
                if (context != null) {
                    obj = context.getSystemService(StringDecoder.stripNoiseChars("con$nec%tiv&ity"));
                } else {
                    obj = null;
                }
                if (obj instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) obj;
                } else {
                    connectivityManager = null;
                }
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(host.networkCallback);
                }
            } catch (Exception e) {
                Logger logger = Logger.instance;
                String message = "fe8486";
                logger.e(message, "123233ac89" + e);
            }
        }
        host.gameView.release();
        // The host's context is dropped after release so the host no longer holds on to it.
        host.context = null;
        long value1 = host.playTime;
        String playTime = String.valueOf(value1);
        // Play time is passed as a decimal string, for example 95000 becomes "95000".
        ResourceHelper.updateTagSet(gameId, playTime, false, false);

        Function1<CallBackEntity, Unit> handlerPtr = handler;
        if (entity != null) {
            if (handlerPtr != null ) {
                handlerPtr.invoke(entity);
            }
        } else {
            if (handlerPtr != null) {
                String description = StringDecoder.stripNoiseChars("des$tro%y g&ame' ti(meo)ut.");
                String tag = gameId;
                // A timeout is reported as code -1, with the game id as the tag and the current
                // wall-clock time.
                CallBackEntity timeoutEntity = new CallBackEntity(
                        -1,
                        description,
                        tag,
                        System.currentTimeMillis(),
                        null);
                handlerPtr.invoke(timeoutEntity);
            }
        }
        Unit default1 = Unit.INSTANCE;

        return default1;
    }
}
