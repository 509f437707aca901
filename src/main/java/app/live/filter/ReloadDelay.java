/*
 * Coroutine that waits 300 ms and then calls host.ongoing(). invokeSuspend has two states. State 0
 * starts the delay and may suspend. State 1 is the resume after the wait, and both reach the
 * single ongoing() call.
 */
package app.live.filter;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReloadDelay extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay, 1 after it. Any other value throws IllegalStateException.
     */
    public int label;
    public final LiveWallFragment host;

    public ReloadDelay(LiveWallFragment host, Continuation<? super ReloadDelay> $completion) {
        super(2, (Continuation) $completion);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // A new instance per launch keeps label at 0 and carries only host across.
        ReloadDelay reloadDelay = new ReloadDelay(this.host, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) reloadDelay;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((ReloadDelay) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // If the delay was cancelled, the resume carries a failure that is rethrown here,
                // so ongoing() is not called.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before delay so that a suspended delay resumes into state 1 instead of starting
            // a second wait.
            this.label = 1;
            if (DelayHelper.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        int flags = LiveWallFragment.FLAGS;
        // Runs on the dispatcher of the scope that launched this coroutine. This class does not
        // switch context.
        this.host.ongoing();
        return Unit.INSTANCE;
    }
}
