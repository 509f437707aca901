/*
 * Collects the shared unread-count flow into a MatchValueCollector bound to the owner fragment.
 * State 0 starts collecting and may suspend, state 1 is the resume after a suspension, and any
 * other state throws. A SharedFlow collect never completes normally, so code after it is reached
 * only through the KotlinNothingValueException at the end. It stops only by cancellation or
 * failure.
 */
package app.call.ui;

import app.abtest.UnreadCountHolder;

import app.text.StringDecoder;

import kotlin.KotlinNothingValueException;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MatchFlowCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageWallFragment2 owner;
    /**
     * 0 before the first run and 1 once collect has been started.
     */
    public int state;

    public MatchFlowCollectCoroutine(ImageWallFragment2 owner, Continuation<? super MatchFlowCollectCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MatchFlowCollectCoroutine(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchFlowCollectCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            SharedFlow flow = UnreadCountHolder.unreadCount;
            MatchValueCollector collector = new MatchValueCollector<>(this.owner);
            // The state is set before collect so a later resume enters the state 1 branch instead
            // of starting a second collection.
            this.state = 1;
            if (flow.collect(collector, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure(result);
        }
        // Reached only if collect returns, which a SharedFlow does not do normally.
        throw new KotlinNothingValueException();
    }
}
