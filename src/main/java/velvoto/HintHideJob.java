/*
 * Coroutine body that writes a hint into the screen's action text, waits 2 seconds, then sets the
 * fragment's tabState to 2 and calls controlProgress with 3. Label 0 runs the part up to the delay
 * and label 1 resumes after it; there is no loop, so each instance does this once. Unlike
 * CounterJob it catches nothing, so a failed or cancelled delay is rethrown from throwOnFailure
 * and the state change never happens.
 */
package velvoto;

import app.ui.binding.MatchSearchBindingBase;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import text.StringDecoder;

public final class HintHideJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 on first entry, 1 once parked in the delay; any other value at resume throws
     * IllegalStateException.
     */
    public int label;
    public final MatchSearchBindingBase screen;
    public final VelvoToScrollFragment viewModel;

    public HintHideJob(MatchSearchBindingBase matchSearchBindingBase, VelvoToScrollFragment velvoToScrollFragment, kotlin.coroutines.Continuation<? super HintHideJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.screen = matchSearchBindingBase;
        this.viewModel = velvoToScrollFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HintHideJob(this.screen, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HintHideJob) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resuming after the delay, a cancellation is rethrown here, which leaves tabState
            // untouched.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // The hint is shown before the wait, so it stays visible for the whole 2000 ms.
            this.screen.actionText.setText(StringDecoder.stripNoiseChars("You$r d%rea&m g'irl( wi)ll *be +hid,den- in. 12/ se0con1ds.2 Do3n't4 le5t h6er 7sli8p a9way:\uff01"));
            this.label = 1;
            // If delay suspends, the marker is returned and the code below runs on the resume with
            // label 1.
            if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        VelvoToScrollFragment velvoToScrollFragment = this.viewModel;
        // Setting 2 selects the branch of MatchStateCallback.a7 that shows or hides the footer and
        // logs the list-page event.
        velvoToScrollFragment.tabState.set(2);
        // This runs after tabState is set, so controlProgress sees state 2.
        VelvoToScrollFragment.controlProgress(velvoToScrollFragment, 3);
        return kotlin.Unit.INSTANCE;
    }
}
