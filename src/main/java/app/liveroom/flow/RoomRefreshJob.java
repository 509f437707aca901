/*
 * Wraps a single call to RoomStateHolder.refresh as a launchable coroutine body. invoke builds a
 * fresh instance through create, carrying the same repository, and starts it at state 0.
 */
package app.liveroom.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs RoomStateHolder.refresh once for the given repository and then finishes.
 */
public final class RoomRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RoomStateHolder repository;

    public RoomRefreshJob(RoomStateHolder repository, Continuation<? super RoomRefreshJob> continuation) {
        super(2, (Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoomRefreshJob(repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomRefreshJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Only states 0 and 1 exist; any other label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(app.text.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The state is set to 1 before the call, so a resume after refresh suspends only
            // rethrows a failure carried in result and returns Unit.
            this.label = 1;
            if (RoomStateHolder.refresh(repository, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
