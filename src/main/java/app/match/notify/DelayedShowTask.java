/*
 * Runs as a Kotlin coroutine body that waits 50 milliseconds and then calls startScanning on the
 * fragment it holds. invoke builds a fresh task through create and runs it, and invokeSuspend is a
 * state machine keyed by resumeState: state 0 starts the delay, state 1 continues once it resumes.
 */
package app.match.notify;

import app.text.AppUtils;
import app.match.MatchScanFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedShowTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchScanFragment fragment;
    /**
     * 0 before the first run and 1 once the delay has started; any other value reaches the default
     * branch and throws.
     */
    public int resumeState;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedShowTask(fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.resumeState) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.resumeState = 1;
                // If delay suspends, the marker is returned and the coroutine machinery later
                // calls invokeSuspend again in state 1; otherwise execution falls through at once.
                if (DelayKt.delay(50L, this) == result) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        fragment.startScanning();
        return Unit.INSTANCE;
    }

    public DelayedShowTask(MatchScanFragment fragmnet, Continuation<? super DelayedShowTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragmnet;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;

        DelayedShowTask task = (DelayedShowTask) (Object) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;

        return task.invokeSuspend(unit);
    }
}
