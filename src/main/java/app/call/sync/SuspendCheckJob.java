/*
 * Runs AccountRepository.INSTANCE.checkSuspend as a coroutine body, discards its result and
 * completes with Unit. state is 0 on the first call and is set to 1 just before the check. A
 * resumption after the check suspended only rethrows any delivered failure and then returns, while
 * any other state throws IllegalStateException. create builds a fresh job through the two-argument
 * constructor.
 */
package app.call.sync;

import app.account3.AccountRepository;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SuspendCheckJob(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendCheckJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            if (AccountRepository.INSTANCE.checkSuspend(this) == suspended) {
                return suspended;
            }
        }
        return unit;
    }

    // Not meant to be called.
    public SuspendCheckJob() {
        super(0);
        if (true) {
            throw null;
        }
    }

    /**
     * Arity and completion go straight to SuspendLambda; create always passes 2, matching the two
     * arguments invoke takes.
     */
    public SuspendCheckJob(int i, Continuation continuation) {
        super(i, continuation);
    }
}
