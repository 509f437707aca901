/*
 * Coroutine body that reports failure code -14, with the status text Cocos2dxLib gives for that
 * code, to an optional ResultListener and then completes with Unit. It never suspends: invoke
 * builds a fresh instance through create and runs invokeSuspend once, so the label is never
 * needed.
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
 * 以状态码 -14 通知回调失败的协程
 */
public final class NoStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListener callback;

    public NoStatusCoroutine(ResultListener callback, Continuation<? super NoStatusCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, in which case the listener is not
        // called.
        ResultKt.throwOnFailure($result);
        
        // 回调通知失败状态及其描述
        ResultListener callback = this.callback;
        // With a null listener the coroutine does nothing and still returns Unit.
        if (callback != null) {
            callback.onFailure(-14, Cocos2dxLib.getStatusMsg(-14));
        }
        
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the listener is carried into the new instance; the scope value is ignored.
        return (Continuation<Unit>) ((Continuation) (new NoStatusCoroutine(this.callback, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NoStatusCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
