/*
 * Three-argument suspend lambda used as the onCompletion action in TimerFlowKt.countdown. Each
 * invoke builds a fresh instance bound to the caller's continuation, stores the completion cause
 * in it, and runs the body at once. The body passes that cause to the handler when one is set,
 * never suspends, and returns Unit.
 */
package app.util3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CompletionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final Function1<Throwable, kotlin.Unit> handler;
    /**
     * The cause the flow ended with: null on a normal finish, so the handler is called with null
     * then too.
     */
    public Throwable error;

    public CompletionErrorHandler(Function1<? super Throwable, kotlin.Unit> handler, Continuation<? super CompletionErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.handler = (Function1<Throwable, kotlin.Unit>) handler;
    }

    @Override
    public Object invoke(Object thisRef, Object throwable, Object continuation) {
        FlowCollector<? super kotlin.Unit> thisRef2 = (FlowCollector<? super kotlin.Unit>) thisRef;
        Throwable throwable2 = (Throwable) throwable;
        Continuation continuation2 = (Continuation) continuation;
        // A new instance per call keeps the stored error of one completion apart from that of
        // another collection.
        CompletionErrorHandler handler2 = new CompletionErrorHandler(this.handler, continuation2);
        handler2.error = throwable2;
        return handler2.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        Function1<Throwable, kotlin.Unit> function = handler;
        if (function != null) {
            function.invoke(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
