/*
 * Coroutine body that waits 300 ms and then asks the game wall fragment to refresh its content. It
 * is a hand-written state machine: label 0 starts the delay, and label 1 is the point it resumes
 * at when the delay has suspended.
 */
package app.game.fragment;

import chat.beltevik.videocall.internal.fragment.game.GameWallFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import app.text.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class GameWallDelayCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GameWallFragment fragment;
    /**
     * This is 0 before the first run and 1 once the delay has started. Any other value reaching
     * invokeSuspend throws.
     */
    public int label;

    public GameWallDelayCoroutine(GameWallFragment gameWallFragment, Continuation<? super GameWallDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = gameWallFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance with label 0 that shares the same fragment.
        return (Continuation<Unit>) (Continuation) new GameWallDelayCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GameWallDelayCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                GameWallFragment.LastActiveTime lastActiveTime = GameWallFragment.lastActiveTime;
                this.fragment.refreshContent();
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        ResultKt.throwOnFailure(obj);
        // Set before calling delay, so a later resume enters the label-1 branch instead of
        // starting a second delay.
        this.label = 1;
        // If delay returns without suspending, the refresh happens right here. Otherwise the
        // suspended marker is returned and the refresh runs on resume.
        if (DelayKt.delay(300L, this) != coroutineSingletons) {
            GameWallFragment.LastActiveTime lastActiveTime2 = GameWallFragment.lastActiveTime;
            this.fragment.refreshContent();
            return Unit.INSTANCE;
        }
        return coroutineSingletons;
    }
}
