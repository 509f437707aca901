/*
 * A one-shot coroutine over a LottieDialogBindingBase. On its first run it sets label to 1 and
 * waits 100 ms. Whether the delay suspends or returns at once, execution then reaches the step
 * that loads the hammer raw resource into lottieCoin and plays it. Any label other than 0 or 1
 * throws IllegalStateException.
 */
package app.dialog;

import app.ui.binding.LottieDialogBindingBase;
import chat.beltevik.videocall.R;
import text.AppUtils;

/* Switches the coin animation to the hammer animation after a short delay. */
public final class HammerAnimationJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    /**
     * Binding passed in by the creator; its lottieCoin view is reused for the hammer animation
     * rather than a separate view.
     */
    public final LottieDialogBindingBase $binding;

    public HammerAnimationJob(LottieDialogBindingBase lottieDialogBindingBase, kotlin.coroutines.Continuation<? super HammerAnimationJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$binding = lottieDialogBindingBase;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HammerAnimationJob(this.$binding, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HammerAnimationJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            // If the scope is cancelled during these 100 ms, delay throws and the animation is
            // never switched.
            if (kotlinx.coroutines.DelayKt.delay(100L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        LottieDialogBindingBase lottieDialogBindingBase = this.$binding;
        // setAnimation replaces the coin composition, so the playAnimation call below plays the
        // hammer motion in the coin's place.
        lottieDialogBindingBase.lottieCoin.setAnimation(R.raw.anim_hammer_move);
        lottieDialogBindingBase.lottieCoin.playAnimation();
        return kotlin.Unit.INSTANCE;
    }
}
