/*
 * Wraps a pending PurchaseTicketRequest in a two-argument suspend lambda that waits for its
 * CallBackEntity result and returns it. invoke builds a fresh instance bound to the given
 * continuation and runs invokeSuspend with Unit. The label field drives the resume state machine:
 * 0 means the first run and 1 means resuming after the await. DestroyGameCoroutine hands an
 * instance to Timeouts.callWithTimeout so the wait can be bounded.
 */
package app.engine;

import com.beltevik.lib.game.model.bridge.CallBackEntity;

import app.coroutine.PurchaseTicketRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.lang.ResultChecks;
import kotlin.Unit;
import app.text.StringDecoder;

public final class AwaitResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PurchaseTicketRequest<CallBackEntity> deferred;

    public AwaitResultCoroutine(PurchaseTicketRequest<CallBackEntity> deferred, Continuation<? super AwaitResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.deferred = deferred;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start needs its own state machine, so the copy shares the same deferred but starts
        // with label 0.
        return (Continuation<Unit>) (Continuation) new AwaitResultCoroutine(this.deferred, (Continuation) completion);
    }

    public final Object invoke(Object value, Object value1) {
        return ((AwaitResultCoroutine) (Object) this.create(
                (CoroutineScope) value,
                (Continuation) value1))
                .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
            ResultChecks.throwIfFailure(value);
                // The label must be set before awaitResult, because if that call suspends, the
                // later resume re-enters here and has to land in case 1.
                this.label = 1;
                PurchaseTicketRequest deferred = this.deferred;
                value = deferred.awaitResult(this);
                // A suspended marker is passed straight up; any other value is the result,
                // delivered without suspending.
                if (value == suspended) {
                    return suspended;
                }
                return value;
                case 1:
            ResultChecks.throwIfFailure(value);
                // On resume, the value handed in is the awaited result.
                return value;
            default:
                String error = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(error);
        }
    }
}
