package app.dialog;

import app.ui.binding.LottieDialogBindingBase;
import chat.beltevik.videocall.R;
import text.AppUtils;

/* Switches the coin animation to the hammer animation after a short delay. */
public final class HammerAnimationJob extends j6L.gh implements keN.j1_2 {
    public int label;
    public final LottieDialogBindingBase $binding;

    public HammerAnimationJob(LottieDialogBindingBase lottieDialogBindingBase, j86.a7_2<? super HammerAnimationJob> continuation) {
        super(2, (j86.a7_2) continuation);
        this.$binding = lottieDialogBindingBase;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new HammerAnimationJob(this.$binding, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HammerAnimationJob) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 coroutine_suspended = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(result);
        } else {
            j21.fA.b5(result);
            // label is set before suspending so the resumed call skips the delay and goes straight
            // to the animation swap.
            this.label = 1;
            if (kii.wO.n(100L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        LottieDialogBindingBase lottieDialogBindingBase = this.$binding;
        // The coin view is reused, so the coin animation stops showing once the hammer one is set.
        lottieDialogBindingBase.lottieCoin.setAnimation(R.raw.anim_hammer_move);
        lottieDialogBindingBase.lottieCoin.fn();
        return j21.kV.b5;
    }
}
