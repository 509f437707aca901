/*
 * Coroutine that waits 20 ms and then sets a card view's layout height to its measured height plus
 * 20 scaled by density. The label field drives a two-state resume: state 0 starts the delay and
 * may suspend, and state 1 is the resume after it. Both states reach the same resize code.
 */
package app.dialog;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.diagnostics.AppUtilsKt;
import app.text.AppUtils;

public final class CardHeightAdjustCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CardView $cardView;
    public int label;

    public CardHeightAdjustCoroutine(CardView cardView, kotlin.coroutines.Continuation<? super CardHeightAdjustCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$cardView = cardView;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CardHeightAdjustCoroutine(this.$cardView, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CardHeightAdjustCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // The label is set before delay is called, so resuming after the suspension enters the
            // state 1 branch instead of starting over.
            this.label = 1;
            // If delay returns without suspending, the body falls straight through to the resize
            // in this same call.
            if (kotlinx.coroutines.DelayKt.delay(20L, this) == suspended) {
                return suspended;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 means the coroutine was resumed in an invalid state.
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        ViewGroup.LayoutParams layoutParams = this.$cardView.getLayoutParams();
        // The measured height comes from the last layout pass; if the card was never measured it
        // is 0 and the height becomes only the added amount.
        float measuredHeight = this.$cardView.getMeasuredHeight();
        // If scaleByDensity(20) returns 40 and the measured height is 300, the height becomes 340.
        // The cast to int drops any fraction.
        layoutParams.height = (int) (AppUtilsKt.scaleByDensity(20) + measuredHeight);
        this.$cardView.setLayoutParams(layoutParams);
        return kotlin.Unit.INSTANCE;
    }
}
