/*
 * Suspend lambda that reads uids from a RoomCallDuration and returns Unit without suspending;
 * DelayedLogCoroutine runs it on the main dispatcher.
 */
package app.notification;

import app.call6.RoomCallDuration;

import app.mode.AppMode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LogClockCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RoomCallDuration $clock;

    public LogClockCoroutine(RoomCallDuration roomCallDuration, Continuation<? super LogClockCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$clock = roomCallDuration;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LogClockCoroutine(this.$clock, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LogClockCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * No label or state machine is needed because nothing here suspends; a failed incoming result
     * is rethrown first.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Picks the uid in priority order: the caller uid in interview mode, otherwise the agent
        // uid when nonzero, otherwise the callee uid. Example: outside interview mode, with agent
        // uid 0 and callee uid 42, the string is "42".
        String tag = AppMode.isInterviewMode() ? String.valueOf(this.$clock.getCallerUid()) : this.$clock.getAgentUid() != 0L ? String.valueOf(this.$clock.getAgentUid()) : String.valueOf(this.$clock.getCalleeUid());
        return Unit.INSTANCE;
    }
}
