package app.util3;

import common.Holders;
import continuations.Continuation2;
import functions.Function1;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

public final class IntCallbackSuspend extends SuspendLambda implements Function2 {

    public final Function1<Integer, Holders.Unit> callback;
    public int value;

    public IntCallbackSuspend(Function1<? super Integer, Holders.Unit> callback, Continuation2<? super IntCallbackSuspend> continuation) {
        super(2, (Continuation2) continuation);
        this.callback = (Function1<Integer, Holders.Unit>) callback;
    }

    @Override
    public Continuation2<Holders.Unit> create(Object value, Continuation2<?> continuation) {
        IntCallbackSuspend instance = new IntCallbackSuspend(callback, (Continuation2) continuation);
        instance.value = ((Number) value).intValue();
        return (Continuation2<Holders.Unit>) (Continuation2) instance;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        Continuation2 continuation2 = (Continuation2) continuation;
        IntCallbackSuspend instance = (IntCallbackSuspend) (Object) create(Integer.valueOf(intValue), continuation2);
        return instance.invokeSuspend(Holders.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Holders.ResultKt.throwOnFailure(result);
        int capturedValue = this.value;
        Function1<Integer, Holders.Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(Integer.valueOf(capturedValue));
        }
        return Holders.Unit.INSTANCE;
    }
}
