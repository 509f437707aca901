/*
 * Coroutine body run when the scan animation ends. It writes a hint text into nameView, waits 2000
 * ms, then passes 2 to the fragment's tabState.aM and calls startProgress(12L). The same two
 * closing calls appear twice: once for the resume path (label 1) and once for the path where delay
 * returns without suspending. Any other label throws. MatchPageStateCallback treats value 2 from
 * tabState as the case that shows the effect view and logs a show event.
 */
package velvoto;

import android.widget.TextView;

import app.ui.binding.VelvoToBaseBinding;

import app.text.AppUtils;

public final class MatchHideHintCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final VelvoToBaseBinding binding;

    /**
     * 0 before the delay and 1 after it. The binding and fragment are final fields, so nothing
     * else has to be saved across the suspension.
     */
    public int label;
    public final VelvoToFragment fragment;

    public MatchHideHintCoroutine(VelvoToBaseBinding velvoToBaseBinding, VelvoToFragment velvoToFragment, kotlin.coroutines.Continuation<? super MatchHideHintCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.binding = velvoToBaseBinding;
        this.fragment = velvoToFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MatchHideHintCoroutine(this.binding, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchHideHintCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
                VelvoToFragment velvoToFragment = this.fragment;
                velvoToFragment.tabState.aM(2);
                velvoToFragment.startProgress(12L);
                return kotlin.Unit.INSTANCE;
            }
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        kotlin.ResultKt.throwOnFailure(obj);

        VelvoToBaseBinding velvoToBaseBinding = this.binding;

        TextView textView = velvoToBaseBinding.nameView;
        // The text is set before the delay, so it stays on screen for the full 2000 ms before the
        // state value is passed on.
        textView.setText(AppUtils.stripNoiseChars("You$r d%rea&m g'irl( wi)ll *be +hid,den- in. 12/ se0con1ds.2 Do3n't4 le5t h6er 7sli8p a9way:\uFF01"));

        this.label = 1;
        // If delay completes without suspending, execution falls through to the matching block
        // below instead of returning here.
        if (kotlinx.coroutines.DelayKt.delay(2000L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }

        VelvoToFragment velvoToFragment2 = this.fragment;
        velvoToFragment2.tabState.aM(2);
        velvoToFragment2.startProgress(12L);
        return kotlin.Unit.INSTANCE;
    }
}
