/*
 * A coroutine body, written as a suspend-lambda state machine, subscribes an IntimacyPanel to its
 * view model's result StateFlow. It hands each emitted value to a VisibilityUpdater through
 * collectLatest. create builds a fresh instance bound to the same panel, invoke runs it, and
 * invokeSuspend resumes at the step recorded in state.
 */
package app.intimacy;

import app.liveroom.GiftResultViewModel;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the collection starts, and 1 once collectLatest has been entered and may have
     * suspended.
     */
    public int state;
    public final IntimacyPanel host;

    public StateObserver(IntimacyPanel intimacyPanel, Continuation<? super StateObserver> continuation) {
        super(2, (Continuation) continuation);
        host = intimacyPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each call makes a new instance, so every launch keeps its own state counter.
        return (Continuation<Unit>) (Continuation) new StateObserver(host, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateObserver) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Returning this marker tells the caller the coroutine has suspended and will later be
        // resumed with state already set to 1.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(o);
                IntimacyPanel intimacyPanel = host;
                GiftResultViewModel viewModel = intimacyPanel.intimacyViewModel;
                // When the panel has no view model, nothing is collected and the coroutine
                // completes at once with Unit.
                StateFlow result = viewModel != null ? viewModel.result : null;
                if (result != null) {
                    VisibilityUpdater updater = new VisibilityUpdater(host,  null);
                    // state is set before collectLatest is called so that a resumption lands in
                    // case 1 instead of restarting the subscription.
                    this.state = 1;
                    if (FlowKt.collectLatest(result, updater, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                break;
            // Reached after collectLatest returns or fails; throwOnFailure rethrows a failure,
            // otherwise the coroutine completes.
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            default:
                // Any other state value is invalid and raises IllegalStateException.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
