/*
 * Reports an engine-state failure to a ResultListener without suspending. The message is the
 * status text for its fixed code, a separator, and the current engine state's enum name, and it is
 * passed to onFailure with that code. A null listener makes the run a no-op that still completes
 * with Unit.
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

import app.text.StringDecoder;

/**
 * 引擎状态异常处理协程
 * 以状态码 -7 及当前引擎状态通知回调失败
 */
public final class StateErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultListener callback;

    public StateErrorCoroutine(ResultListener callback, Continuation<? super StateErrorCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        
        // 引擎状态异常时通过回调告知上游
        ResultListener callback = this.callback;
        if (callback != null) {
            // 获取状态描述信息
            int statusCode = -7;
            String statusMsg = Cocos2dxLib.getStatusMsg(statusCode);
            // The engine state is read when the coroutine runs, not when it was created, so the
            // message shows the state at dispatch time.
            String message = statusMsg + StringDecoder.stripNoiseChars("->") + Cocos2dxLib.getEngineState().name();
            callback.onFailure(statusCode, message);
        }
        
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance holding the same listener.
        return (Continuation<Unit>) ((Continuation) (new StateErrorCoroutine(this.callback, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateErrorCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
