/*
 * Suspend lambda with an empty body. Invoking it creates a fresh instance that returns Unit
 * immediately without suspending.
 */
package app.ui.animation;

import kotlin.Unit;

public final class UnitSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new UnitSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be Unit or null, because of the cast in the call to create.
        return ((UnitSuspendLambda) (Object) create((Unit) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons b = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda() {
        super(0);
        // Calling the no-argument constructor always throws, so create's two-argument form is the
        // only working way to build one.
        throw null;
    }

    public UnitSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches invoke's two parameters.
        super(arity, completion);
    }
}
