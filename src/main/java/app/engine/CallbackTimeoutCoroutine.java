/*
 * Runs an engine action under a time limit and hands the outcome to an optional callback: the
 * entity the action produced, or a built failure entity when the limit passes first or the action
 * yields null. invokeSuspend is a two-state machine driven by label. State 0 starts an
 * EngineStartCoroutine inside withTimeoutOrNull and may suspend; state 1 resumes with that
 * outcome. Both paths meet in the same dispatch code, so one completed run invokes the callback at
 * most once.
 */
package app.engine;

import com.beltevik.lib.game.model.bridge.CallBackEntity;

import java.util.HashMap;

import app.text.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutinex.TimeoutKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 回调超时处理协程
 * 在限定时长内等待动作结果，并将结果或超时信息交给回调
 */
public final class CallbackTimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the timed call starts, 1 after it suspended and
     * was resumed; any other value throws IllegalStateException.
     */
    public int label;

    // 超时等待时长
    public final long timeoutMs;
    // 结果回调
    public final Function1<CallBackEntity, Unit> callback;
    // 透传参数
    public final HashMap<String, Object> params;
    // 游戏会话宿主对象引用
    public final GameSession host;
    // 引擎执行的动作指令
    public final String action;

    public CallbackTimeoutCoroutine(long timeoutMs, Function1<? super CallBackEntity, Unit> callback, HashMap<String, Object> params, GameSession host, String action, Continuation<? super CallbackTimeoutCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.timeoutMs = timeoutMs;
        this.callback = (Function1<CallBackEntity, Unit>) callback;
        this.params = params;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result = $result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;

        CallBackEntity entity;

        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // 设置超时等待
            long timeout = this.timeoutMs;
            GameSession host = this.host;
            String action = this.action;
            HashMap actionParams = this.params;
            // label is set before the call, so a resumption after suspension enters the label == 1
            // branch instead of starting the action a second time.
            this.label = 1;
            // 在超时时限内执行启动协程，超时得到 null
            result = TimeoutKt.withTimeoutOrNull(timeout, new EngineStartCoroutine(host, action, actionParams, null), this);
            // When the timed call suspends, the coroutine machinery later calls invokeSuspend
            // again with the entity or null as the result.
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // If the timed call failed, for example because the action threw, the failure is
            // rethrown here and no callback runs.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // A null result is handled as a timeout, whether the limit passed or the action itself
        // produced null.
        entity = (CallBackEntity) result;
        // 执行最终结果回调转发
        if (entity != null) {
            CallBackEntity callbackEntity = entity;
            Function1 resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.invoke(callbackEntity);
            }
        } else {
            // 执行超时数据构造与异常上报
            Function1 timeoutCallback = this.callback;
            if (timeoutCallback != null) {
                // The timeout entity carries code -1, the current wall-clock time and the params
                // entry passed through String.valueOf, so a missing entry becomes the text "null"
                // rather than a null reference.
                timeoutCallback.invoke(new CallBackEntity(-1, StringDecoder.stripNoiseChars("cal$l G%ame& ha'ndl(e t)ime*out+."), String.valueOf(this.params.get(StringDecoder.stripNoiseChars("gam$eId"))), System.currentTimeMillis(), null));
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same timeout, callback, params, host and
        // action; the value argument is not kept.
        return (Continuation<Unit>) ((Continuation) (new CallbackTimeoutCoroutine(this.timeoutMs, this.callback, this.params, this.host, this.action, (Continuation) completion)));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Launch entry point: builds a fresh instance bound to the given continuation and runs it
        // from state 0 with Unit as the first result.
        return ((CallbackTimeoutCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
