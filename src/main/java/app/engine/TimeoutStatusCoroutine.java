/*
 * Coroutine body that reports failure code -8, with the status text Cocos2dxLib gives for that
 * code, to an optional ResultListener and then completes with Unit. It never suspends: invoke
 * builds a fresh instance through create and runs invokeSuspend once.
 */
package app.engine;

import listeners.ResultListener;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import org.cocos2dx.lib.Cocos2dxLib;

/**
 * 以状态码 -8 通知回调失败的协程
 */
public final class TimeoutStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListener callback;

    public TimeoutStatusCoroutine(ResultListener callback, Continuation<? super TimeoutStatusCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the listener is skipped in that
        // case.
        ResultKt.throwOnFailure($result);
        ResultListener callback = this.callback;
        // A null listener makes the run a no-op that still returns Unit.
        if (callback != null) {

            String msg = Cocos2dxLib.getStatusMsg(-8);
            callback.onFailure(-8, msg);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the listener is copied into the new instance; the scope value is ignored.
        return (Continuation<Unit>) ((Continuation) (new TimeoutStatusCoroutine(this.callback, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimeoutStatusCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
