/*
 * Posts a CodedStatus with code 4132 and value true on the event bus, waits 10 ms, then finishes
 * the activity held by the RechargeRewardController. It runs as a two-state coroutine keyed on
 * label. State 0 posts the status and suspends in the delay. State 1 resumes after the delay. Both
 * states then fall through to the shared finish step.
 */
package app.liveroom.ui;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.evromex.CodedStatus;
import kotlinx.coroutines.CoroutineScope;
import scope.DelayHelper;
import text.AppUtils;

public final class CloseRoomJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first run, 1 once the delay has been requested; any other value
     * is rejected.
     */
    public int label;
    public final RechargeRewardController transition;

    /**
     * Arity 2 matches the (scope, continuation) shape of Function2.
     */
    public CloseRoomJob(RechargeRewardController callStateTransition, Continuation<? super CloseRoomJob> continuation) {
        super(2, (Continuation) continuation);
        this.transition = callStateTransition;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance with the same controller, so label starts at 0 every
        // time.
        return (Continuation<Unit>) (Continuation) new CloseRoomJob(this.transition, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CloseRoomJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                EventBus eventBus = EventBus.instance;
                EventBus.post(new CodedStatus(4132, Boolean.TRUE));
                // Set before delaying so that a resume after suspension enters case 1 instead of
                // posting the status again.
                this.label = 1;
                if (DelayHelper.delay(10L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // The delay finished without suspending, so execution goes straight on to
                // finishing the activity.
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Activity activity = this.transition.activity;
        if (activity == null) {
            activity = null;
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
