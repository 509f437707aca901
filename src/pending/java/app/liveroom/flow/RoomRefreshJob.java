package app.liveroom.flow;

import common.ResultKt;
import common.Unit;
import Functions.Function2;
import continuation.SuspendLambda;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;

/**
 * Coroutine body that runs CodecResult.refresh once for the given repository and then finishes.
 */
public final class RoomRefreshJob extends SuspendLambda implements Function2 {
    public int label;
    public final CodecResult repository;

    public RoomRefreshJob(CodecResult repository, Continuation2<? super RoomRefreshJob> continuation) {
        super(2, (Continuation2) continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        // The scope argument is not stored. Each start gets a fresh instance whose label is 0.
        return (Continuation2<Unit>) (Continuation2) new RoomRefreshJob(repository, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomRefreshJob) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(app.text.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Set before calling refresh so that a resumed call returns instead of refreshing a
            // second time.
            this.label = 1;
            if (CodecResult.refresh(repository, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
