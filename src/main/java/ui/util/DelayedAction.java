/*
 * Suspends for a duration given in a TimeUnit, then runs a callback once. It works as a two-state
 * suspend lambda: label 0 starts the delay and label 1 resumes after it.
 */
package ui.util;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

import app.text.StringDecoder;

public final class DelayedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final TimeUnit unit;
    /**
     * Holds a count in unit, not in milliseconds; it is converted to milliseconds only when the
     * delay starts.
     */
    public final long delayMillis;
    public final Function0<Unit> action;

    public DelayedAction(TimeUnit unit, long delay, Function0<Unit> action, Continuation<? super DelayedAction> completion2) {
        super(2, (Continuation) completion2);
        this.unit = unit;
        this.delayMillis = delay;
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion2) {
        // Each launch gets a new instance carrying the same unit, delay and action, so its state
        // starts again at label 0.
        return (Continuation<Unit>) (Continuation) new DelayedAction(unit, delayMillis, action, (Continuation) completion2);
    }

    @Override
    public final Object invoke(Object coroutineScope2, Object completion2) {
        return ((DelayedAction) (Object) create((CoroutineScope) coroutineScope2, (Continuation) completion2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure($result);
            // Example: a delay of 3 with TimeUnit.SECONDS becomes 3000 ms.
            long delay2 = unit.toMillis(delayMillis);
            this.label = 1;
            if (DelayHelper.delay(delay2, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure($result);
        } else {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Reached either directly, when the delay did not suspend, or on resume with label 1; a
        // failed delay throws above, so the action is skipped.
        action.invoke();
        return Unit.INSTANCE;
    }
}
