/*
 * Runs GoldenEggDialogs.showEggIfAvailable with a null activity and false, waits for it if it
 * suspends, then completes with Unit; label records whether that call has already started.
 */
package app.dialog;

import app.text.StringCodec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AwaitCouponCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // Not meant to be called.
    public AwaitCouponCoroutine() {
        super(0);
        throw null;
    }

    public AwaitCouponCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> $completion) {
        // The value argument is ignored; each start gets a fresh instance with label 0, bound to
        // the given completion.
        return (Continuation<Unit>) (Continuation) new AwaitCouponCoroutine(2, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AwaitCouponCoroutine) (Object) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                GoldenEggDialogs dialogs = GoldenEggDialogs.INSTANCE;
                // The label becomes 1 before the call, so a resume after suspension lands in case
                // 1, which only rethrows a failed result; any other label throws
                // IllegalStateException.
                this.label = 1;
                if (dialogs.showEggIfAvailable(null, false, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringCodec
                        .decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return Unit.INSTANCE;
    }
}
