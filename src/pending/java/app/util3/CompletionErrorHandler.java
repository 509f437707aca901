package app.util3;

import kotlinx.coroutines.flow.FlowCollector;

import common.Holders;
import continuations.Continuation2;
import functions.ActionCallback;
import functions.Function1;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;

public final class CompletionErrorHandler extends SuspendLambda implements ActionCallback {

    public final Function1<Throwable, Holders.Unit> handler;
    public Throwable error;

    public CompletionErrorHandler(Function1<? super Throwable, Holders.Unit> handler, Continuation2<? super CompletionErrorHandler> continuation) {
        super(3, (Continuation2) continuation);
        this.handler = (Function1<Throwable, Holders.Unit>) handler;
    }

    @Override
    public Object invoke(Object thisRef, Object throwable, Object continuation) {
        FlowCollector<? super Holders.Unit> thisRef2 = (FlowCollector<? super Holders.Unit>) thisRef;
        Throwable throwable2 = (Throwable) throwable;
        Continuation2 continuation2 = (Continuation2) continuation;
        CompletionErrorHandler handler2 = new CompletionErrorHandler(this.handler, continuation2);
        handler2.error = throwable2;
        return handler2.invokeSuspend(Holders.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Holders.ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        Function1<Throwable, Holders.Unit> function = handler;
        if (function != null) {
            function.invoke(error);
        }
        return Holders.Unit.INSTANCE;
    }
}
