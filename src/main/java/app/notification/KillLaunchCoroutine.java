/*
 * Suspend lambda that carries a call tag id, a chat id and a CallScene into
 * NimBootstrap.checkKillLaunch, and completes with Unit once that check returns or resumes it. It
 * passes itself as the continuation. Because it is not a KillLaunchContinuation, checkKillLaunch
 * wraps it in a new frame, and the six-second wait and any relaunch attempt happen inside that
 * frame.
 */
package app.notification;

import app.avatar3.CallScene;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class KillLaunchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Captured values, passed unchanged into every instance that create makes.
     */
    public final String $callTagId;
    public final String $chatId;
    public final CallScene $extra;

    public KillLaunchCoroutine(String callTagId, String chatId, CallScene callScene, Continuation<? super KillLaunchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$callTagId = callTagId;
        this.$chatId = chatId;
        this.$extra = callScene;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String chatId = this.$chatId;
        CallScene callScene = this.$extra;
        return (Continuation<Unit>) (Continuation) new KillLaunchCoroutine(this.$callTagId, chatId, callScene, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((KillLaunchCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                NimBootstrap nimBootstrap = NimBootstrap.INSTANCE;
                // Label moves to 1 before the call. When checkKillLaunch resumes this
                // continuation, case 1 then only rethrows a failure and returns Unit.
                this.label = 1;
                String chatId = this.$chatId;
                CallScene callScene = this.$extra;
                if (NimBootstrap.checkKillLaunch(nimBootstrap, this.$callTagId, chatId, callScene, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Labels other than 0 and 1 mean an out-of-order resume and throw
                // IllegalStateException.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
