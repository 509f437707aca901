/*
 * Coroutine body, started with a CoroutineScope receiver, that builds a conflated callback flow of
 * online-status values from OnlineStatusWatcher and collects it with a LoginStatusHandler bound to
 * the given EventStreamSource. State 0 starts the collection; state 1 is where it resumes after
 * collect has suspended, and it finishes with Unit. Conflation keeps only the newest status while
 * the handler is still busy with an earlier one.
 */
package app.login;

import app.user.EventStreamSource;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.text.AppUtils;

import core.ResultChecks;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoginStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final EventStreamSource handler;

    public LoginStatusCollector(EventStreamSource handler, Continuation<? super LoginStatusCollector> continuation) {
        super(2, (Continuation) continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Each start gets a new instance that shares the same handler; the scope argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new LoginStatusCollector(this.handler, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LoginStatusCollector) (Object) this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        // Only states 0 and 1 exist; any other label means the continuation was resumed wrongly,
        // and it throws.
        if(label != 0) {
            if(label != 1) {
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultChecks.throwOnFailure(resumeValue);
            return Unit.INSTANCE;
        }
        ResultChecks.throwOnFailure(resumeValue);
        Flow flow = FlowKt.conflate(FlowKt.callbackFlow(new OnlineStatusWatcher(2, null)));
        LoginStatusHandler loginStatusHandler = new LoginStatusHandler<>(this.handler);
        // Set before collect, so a resume after suspension enters the state-1 branch instead of
        // starting a second collection.
        this.state = 1;
        if(flow.collect(loginStatusHandler, this) == result) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
