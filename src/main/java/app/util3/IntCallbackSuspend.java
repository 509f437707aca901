/*
 * Two-argument suspend lambda that forwards an int to a callback; TimerFlowKt.countdown uses it as
 * the onEach action, so each value its flow emits reaches onTick. invoke unboxes the value, has
 * create build a fresh instance holding it and the continuation, and runs the body at once. The
 * body never suspends and returns Unit.
 */
package app.util3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IntCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<Integer, kotlin.Unit> callback;
    /**
     * Set by create before invokeSuspend reads it; each emission gets its own instance, so values
     * never overwrite one another.
     */
    public int value;

    public IntCallbackSuspend(Function1<? super Integer, kotlin.Unit> callback, Continuation<? super IntCallbackSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<Integer, kotlin.Unit>) callback;
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        IntCallbackSuspend instance = new IntCallbackSuspend(callback, (Continuation) continuation);
        instance.value = ((Number) value).intValue();
        return (Continuation<kotlin.Unit>) (Continuation) instance;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        Continuation continuation2 = (Continuation) continuation;
        IntCallbackSuspend instance = (IntCallbackSuspend) (Object) create(Integer.valueOf(intValue), continuation2);
        return instance.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int capturedValue = this.value;
        Function1<Integer, kotlin.Unit> callback = this.callback;
        // A null callback, as when countdown's mask drops onTick, makes each emission a no-op.
        if (callback != null) {
            callback.invoke(Integer.valueOf(capturedValue));
        }
        return kotlin.Unit.INSTANCE;
    }
}
