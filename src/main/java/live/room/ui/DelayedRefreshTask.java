/*
 * Coroutine that waits 200 ms, hands the reenter flag to the pusher's handleRoomReenter, then
 * reschedules the pusher's checkPushTask on its main handler for 2000 ms later. The label field
 * has two states: 0 starts the delay and returns the suspension marker, and 1 resumes after it and
 * falls through to the work.
 */
package live.room.ui;

import app.dispatch2.TaskRunner2;
import app.layout2.CheckRunnable;
import app.text.AppUtils;
import android.os.SystemClock;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseLivePusher pusher;
    public final boolean reenter;
    public int label;

    public DelayedRefreshTask(BaseLivePusher basePushController, boolean z,
                              Continuation<? super DelayedRefreshTask> continuation) {
        super(2, (Continuation) continuation);
        this.pusher = basePushController;
        this.reenter = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedRefreshTask(this.pusher, this.reenter,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedRefreshTask) (Object) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Any label other than 0 or 1 is an invalid resumption.
                throw new IllegalStateException(AppUtils.stripNoiseChars(
                        "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // delay suspends and returns the marker; the resumption comes back with label 1 and
            // continues below.
            if (DelayKt.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String tag = BaseLivePusher.TAG;
        BaseLivePusher basePushController = this.pusher;
        basePushController.handleRoomReenter(this.reenter);
        kotlin.jvm.functions.Function0 checkPushTask = basePushController.checkPushTask;
        // Messages are posted with checkPushTask as their token, so any pending one with that
        // token is dropped first and repeated runs do not stack checks.
        basePushController.mainHandler.removeCallbacksAndMessages(checkPushTask);
        // Uptime-based: if uptimeMillis is 10000, the check is due at 12000.
        basePushController.mainHandler.postAtTime(new TaskRunner2(checkPushTask, 4), checkPushTask,
                SystemClock.uptimeMillis() + 2000L);
        return Unit.INSTANCE;
    }
}
