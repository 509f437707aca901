/*
 * Suspend lambda that waits one second, then runs a LogClockCoroutine for the same
 * RoomCallDuration on the main dispatcher, and finishes when that inner block finishes. It is a
 * resumable state machine. label says where to continue: 0 at the start, 1 after the delay, 2
 * after the main-thread switch. invokeSuspend is re-entered with the result of whichever
 * suspension ended.
 */
package app.notification;

import app.call6.RoomCallDuration;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class DelayedLogCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point, set before each suspending call so that the next invokeSuspend lands in the
     * matching case.
     */
    public int label;
    public final RoomCallDuration $clock;

    public DelayedLogCoroutine(RoomCallDuration roomCallDuration, Continuation<? super DelayedLogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$clock = roomCallDuration;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedLogCoroutine(this.$clock, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance through create, so repeated or concurrent runs never
        // share a label. The Unit passed in is the first result that case 0 checks.
        return ((DelayedLogCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // If delay returns without suspending, the break falls straight through to the
                // main-thread step within the same call.
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                // Any other label means the continuation was resumed out of order, so the call
                // fails fast with IllegalStateException.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        CoroutineContext mainContext = Dispatchers.getMain();
        LogClockCoroutine logClock = new LogClockCoroutine(this.$clock, null);
        this.label = 2;
        // Label is already 2, so when withContext resumes this continuation, case 2 only rethrows
        // a failure and returns Unit.
        if (BuildersKt.withContext(mainContext, logClock, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
