/*
 * Coroutine body that waits for a timeout and then runs a collector with its scope, if the scope
 * is still active. It is a three-state machine. Label 0 starts the delay, label 1 resumes after
 * the delay, and label 2 resumes after the collector suspended. Each launch goes through invoke,
 * which builds a fresh copy holding the same unit, timeout and collector.
 */
package app.flow3;

import app.text.AppUtils;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

public final class DelayedCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 collector;
    public int label;
    /**
     * Holds the receiver scope, and keeps it across the delay so the resume at label 1 can read it
     * back.
     */
    private Object scope;
    public final TimeUnit unit;
    public final long timeout;

    public DelayedCollectJob(TimeUnit timeUnit, long j, Function2 function2, Continuation continuation2) {
        super(2, continuation2);
        this.unit = timeUnit;
        this.timeout = j;
        this.collector = function2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        DelayedCollectJob job = new DelayedCollectJob(this.unit, this.timeout, this.collector, continuation2);
        job.scope = obj;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCollectJob) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        CoroutineScope coroutineScope;
        if (i != 0) {
            if (i == 1) {
                // Resume after the delay: the scope saved before suspending is read back, and a
                // failed delay, such as a cancellation, is rethrown.
                coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
            } else if (i != 2) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            } else {
                // Resume after the collector suspended; nothing is left to do but rethrow any
                // failure.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.scope;
            // For example, SECONDS with a timeout of 5 gives 5000 ms. A zero or negative value
            // makes delay return at once without suspending.
            long millis = this.unit.toMillis(this.timeout);
            this.scope = coroutineScope;
            this.label = 1;
            if (DelayKt.delay(millis, (Continuation) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Checked after the wait, so a scope cancelled during the delay skips the collector.
        if (CoroutineScopeKt.isActive(coroutineScope)) {
            // Cleared before the collector runs, since no later state reads it.
            this.scope = null;
            this.label = 2;
            if (this.collector.invoke(coroutineScope, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
