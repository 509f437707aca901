/*
 * Moves an engine action onto the session's own coroutine scope. It starts an
 * EngineLaunchCoroutine there with async, suspends on the returned job until it has a value, and
 * returns that value unchanged. label drives two states: 0 launches and awaits, and 1 resumes with
 * the awaited value.
 */
package app.engine;

import java.util.HashMap;

import app.text.StringDecoder;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import coroutinex.CallJob;
import coroutinex.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * 在会话作用域内异步执行 EngineLaunchCoroutine 并等待其结果
 */
public final class EngineStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // 引擎启动指令标识
    public final String action;
    // 透传参数集合
    public final HashMap<String, Object> params;
    // 游戏会话容器
    public final GameSession host;

    public EngineStartCoroutine(GameSession host, String action, HashMap<String, Object> params, Continuation<? super EngineStartCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.host = host;
        this.action = action;
        this.params = params;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object result = $result;

        if (label == 0) {
            ResultKt.throwOnFailure($result);
            // The scope comes from the host, so the launched job belongs to the session's scope
            // rather than the caller's.
            CoroutineScope scope = this.host.scope;
            GameSession session = this.host;
            String action = this.action;
            HashMap actionParams = this.params;
            this.label = 1;
            // 异步启动引擎协程并等待其结果
            CallJob job = CoroutineLauncher.async(scope, null, new EngineLaunchCoroutine(session, action, actionParams, null), 3);
            // Suspends until the job finishes; a failure from the job is thrown either here or by
            // throwOnFailure on resumption.
            result = job.awaitInternal(this);
            if (result == suspended) {
                return suspended;
            }
        } else if (label != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure($result);
        }

        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        EngineStartCoroutine coroutine = new EngineStartCoroutine(this.host, this.action, this.params, (Continuation) completion);
        return (Continuation<Unit>) ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EngineStartCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
