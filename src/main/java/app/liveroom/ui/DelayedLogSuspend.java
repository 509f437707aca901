/*
 * Coroutine body that waits three seconds and then posts a LambdaWrapper message with code 77850
 * and a null payload to the app EventBus. The label field records whether the delay has already
 * run, so a resumed call goes straight to the post.
 */
package app.liveroom.ui;

import kotlin.Unit;

import text.StringDecoder;

import app.util5.LambdaWrapper;

public final class DelayedLogSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create ignores its receiver and builds a fresh instance with arity 2.
        return (kotlin.coroutines.Continuation) new DelayedLogSuspend(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedLogSuspend) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If the 3000 ms delay suspends, invokeSuspend returns here and is re-entered with
            // label 1.
            if (coroutines.DelayHelper.delay(3000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 throws.
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        app.eventbus.EventBus.instance.postMessage(new LambdaWrapper(77850, null));
        return Unit.INSTANCE;
    }

    public DelayedLogSuspend() {
        super(0);
        throw null;
    }

    public DelayedLogSuspend(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
