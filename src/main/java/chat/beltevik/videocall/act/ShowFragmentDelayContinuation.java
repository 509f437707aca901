/*
 * A hand-written suspend lambda that waits 50 ms and then calls show on the fragment it holds.
 * invoke builds a fresh copy through create and runs invokeSuspend on it. invokeSuspend works as a
 * two-state machine: state 0 is the first entry and starts the delay, state 1 is the resume after
 * the delay.
 */
package chat.beltevik.videocall.act;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Delay;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.match.MatchFragment;

import result.ResultUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringDecoder;

import kotlin.Unit;

/**
 * 延迟 50 毫秒后显示 fragment
 */
public final class ShowFragmentDelayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 before the first run and 1 once the delay has been started; any other value makes
     * invokeSuspend throw.
     */
    public int state;
    public final MatchFragment fragment;

    public ShowFragmentDelayContinuation(MatchFragment matchFragment, Continuation<? super ShowFragmentDelayContinuation> continuation) {
        super(2, (Continuation) continuation);
        fragment = matchFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets its own instance, so the state starts again at 0 for every run.
        return (Continuation<Unit>) (Continuation) new ShowFragmentDelayContinuation(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFragmentDelayContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resume, obj carries the delay's outcome, so a failed delay, such as a
            // cancellation, is rethrown here before show.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            this.state = 1;
            // When the delay suspends, the marker is returned and the coroutine later re-enters
            // with state 1; if the delay finishes at once, control falls through to show.
            if (Delay.delay(50L, this) == suspended) {
                return suspended;
            }
        }
        fragment.show();
        return Unit.INSTANCE;
    }
}
