/*
 * Two-argument suspend lambda that runs a no-argument callback once and returns Unit without
 * suspending; TimerFlowKt.countdown uses it as its onStart action. invoke ignores the
 * FlowCollector it is given, builds a fresh instance bound to the continuation, and runs the body
 * straight away. create builds the same instance for the coroutine machinery.
 */
package app.util3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnitCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<kotlin.Unit> callback;

    public UnitCallbackSuspend(Function0<kotlin.Unit> function0, Continuation<? super UnitCallbackSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function0;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        Continuation handler = new UnitCallbackSuspend(this.callback, (Continuation) continuation);
        return handler;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        FlowCollector<? super kotlin.Unit> collector = (FlowCollector<? super kotlin.Unit>) flowCollector;
        Continuation cont = (Continuation) continuation;
        UnitCallbackSuspend handler = new UnitCallbackSuspend(this.callback, cont);
        return handler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Function0<kotlin.Unit> callback = this.callback;
        // A null callback, as countdown passes, leaves the start stage doing nothing.
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
