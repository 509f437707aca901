/*
 * Coroutine that waits two seconds and then turns off the host fragment's pull-to-refresh spinner.
 * invokeSuspend switches on label. State 0 starts the 2000 ms delay and may return the suspension
 * marker. State 1 resumes after the wait, and both end in the same step that stops the spinner.
 */
package app.live.filter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StopRefreshDelay extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay, 1 after it. Other values throw.
     */
    public int label;
    public final LiveWallFragment host;

    public StopRefreshDelay(LiveWallFragment host, Continuation<? super StopRefreshDelay> $completion) {
        super(2, (Continuation) $completion);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // A fresh instance with label 0 is created for each launch, sharing the same host.
        StopRefreshDelay stopRefreshDelay = new StopRefreshDelay(this.host, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) stopRefreshDelay;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((StopRefreshDelay) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // A cancelled delay resumes with a failure that is rethrown here, so the spinner
                // is not touched by this coroutine.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set before the call so a suspended delay resumes into state 1 instead of
            // waiting again.
            this.label = 1;
            if (DelayHelper.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        // The field is read after the wait, not when the coroutine is created. It can be null by
        // then, so it is checked.
        SwipeRefreshLayout swipeRefreshLayout = this.host.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
