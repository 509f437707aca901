package app.util3;

import kotlinx.coroutines.flow.FlowCollector;

import common.Holders;
import continuations.Continuation2;
import functions.Function0;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

public final class UnitCallbackSuspend extends SuspendLambda implements Function2 {

    public final Function0<Holders.Unit> callback;

    public UnitCallbackSuspend(Function0<Holders.Unit> function0, Continuation2<? super UnitCallbackSuspend> continuation) {
        super(2, (Continuation2) continuation);
        this.callback = function0;
    }

    @Override
    public final Continuation2<Holders.Unit> create(Object obj, Continuation2<?> continuation) {
        Continuation2 handler = new UnitCallbackSuspend(this.callback, (Continuation2) continuation);
        return handler;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        FlowCollector<? super Holders.Unit> collector = (FlowCollector<? super Holders.Unit>) flowCollector;
        Continuation2 cont = (Continuation2) continuation;
        UnitCallbackSuspend handler = new UnitCallbackSuspend(this.callback, cont);
        return handler.invokeSuspend(Holders.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Holders.ResultKt.throwOnFailure(obj);
        Function0<Holders.Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Holders.Unit.INSTANCE;
    }
}
