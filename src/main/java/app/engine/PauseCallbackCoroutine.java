/*
 * Runs the session's pending onAppActive callback, if set, and then clears the field, all without
 * suspending. The field is read once and cleared after the call, so a callback that stores a new
 * onAppActive while it runs has that new value wiped.
 */
package app.engine;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 执行并清除会话上一次性回调的协程
 */
public final class PauseCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameSession host;

    public PauseCallbackCoroutine(GameSession host, Continuation<? super PauseCallbackCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // 执行回调后清空，保证只触发一次
        GameSession host = this.host;
        Function0 pendingCallback = host.onAppActive;
        if (pendingCallback != null) {
            pendingCallback.invoke();
        }

        // Cleared even when it was already null, and only after invoke returns; if the callback
        // throws, this line is skipped and the field keeps its value.
        host.onAppActive = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same session.
        return (Continuation<Unit>) ((Continuation) (new PauseCallbackCoroutine(this.host, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PauseCallbackCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
