/*
 * Logs a countdown message, waits 2000 ms, then stops the owner's refresh indicator and logs that.
 * State 0 starts the delay, state 1 resumes after it, and any other state throws. If the coroutine
 * is cancelled during the delay, the resume rethrows, the indicator is left showing and the second
 * log line is skipped.
 */
package app.call.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util3.AppLogger;

import app.text.StringDecoder;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.DelayKt;

public final class RefreshCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageWallFragment2 owner;
    public int state;

    public RefreshCountdownCoroutine(ImageWallFragment2 owner, Continuation<? super RefreshCountdownCoroutine> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshCountdownCoroutine(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCountdownCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            AppLogger.instance.debug(StringDecoder.stripNoiseChars("dq-$ima%ge"), StringDecoder.stripNoiseChars("cou$nt %dow&n"));
            // The state is set before the delay so the resume skips the first log line and goes
            // straight to the reset.
            this.state = 1;
            // Fixed 2000 ms wait before the refresh indicator is turned off.
            if (DelayKt.delay(2000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            ResultKt.throwOnFailure(result);
        }
        // The reset is skipped when the owner has no refreshLayout at that moment.
        SwipeRefreshLayout swipeRefreshLayout = this.owner.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AppLogger.instance.debug(StringDecoder.stripNoiseChars("dq-$ima%ge"), StringDecoder.stripNoiseChars("swi$peL%ayo&ut?'.is(Ref)res*hin+g =, fa-lse"));
        return Unit.INSTANCE;
    }
}
