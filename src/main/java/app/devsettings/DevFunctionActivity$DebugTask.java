package app.devsettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The lab's blocking task (app.action.DispatchHandler 0, action 10 "throw anr"), which the click
 * runs by runBlocking on the main thread: kind 2 waits two minutes (as
 * DevFunctionActivity.delayTwoMinutes), holding the main thread until the system reports an ANR.
 * GUESS: the tree shows no other kind; any other ends at once. The completion slot (null there) is
 * not read.
 */
public final class DevFunctionActivity$DebugTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int kind;

    public DevFunctionActivity$DebugTask(int kind, Continuation<?> completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind == 2) {
            return DelayKt.delay(120_000L, continuation);
        }
        return Unit.INSTANCE;
    }
}
