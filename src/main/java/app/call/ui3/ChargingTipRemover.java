/*
 * Coroutine body that makes the owning fragment's cry image visible again. It has no suspension
 * point, so it finishes within a single invokeSuspend call.
 */
package app.call.ui3;

import app.misc.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChargingTipRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrivateCallFragment owner;

    public ChargingTipRemover(PrivateCallFragment owner, Continuation<? super ChargingTipRemover> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ChargingTipRemover(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create and runs it once, with Unit as the
        // starting result.
        return ((ChargingTipRemover) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed starting result is rethrown before the view is touched.
        ResultKt.throwOnFailure(result);
        ViewUtils.makeVisible(this.owner.cryImage);
        return Unit.INSTANCE;
    }
}
