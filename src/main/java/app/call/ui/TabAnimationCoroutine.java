/*
 * Runs the owner's alpha animation and then makes the result view visible. The animator's duration
 * is set to 200 ms when selected and to 0 otherwise. A match-page analytics event is sent, the
 * animator is started, and the coroutine suspends for the animator's duration. After that it calls
 * toggleResultVisibility(true). State 0 does the setup and state 1 resumes after the wait.
 */
package app.call.ui;

import android.animation.ValueAnimator;

import app.analytics.EventLogger;

import app.text.StringDecoder;

import analytics.params.FormatHelper;

import analytics.sender.ShowOptions;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.DelayKt;

public final class TabAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Decides the animation length: true gives 200 ms and false gives 0 ms.
     */
    public final boolean $selected;
    public final ImageWallFragment2 $this_animateResultVisibility;
    public int state;

    public TabAnimationCoroutine(boolean z, ImageWallFragment2 imageWallFragment2, Continuation<? super TabAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$selected = z;
        this.$this_animateResultVisibility = imageWallFragment2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TabAnimationCoroutine(this.$selected, this.$this_animateResultVisibility, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TabAnimationCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // The duration must be set before start, because the delay below reads it back. For
            // example, with $selected false the duration is 0, delay(0) returns without
            // suspending, and the result becomes visible in the same step.
            if (this.$selected) {
                this.$this_animateResultVisibility.alphaAnimator.setDuration(200L);
            } else {
                this.$this_animateResultVisibility.alphaAnimator.setDuration(0L);
            }
            String strStripNoiseChars = StringDecoder.stripNoiseChars("mat$ch_%bt");
            String strStripNoiseChars2 = StringDecoder.stripNoiseChars("def$aul%t");
            EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("mat$ch_%pag&e"));
            FormatHelper.putTwoTranslated("eve$nt_%act&ion", eventLogger, strStripNoiseChars, "tag", strStripNoiseChars2);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            this.$this_animateResultVisibility.alphaAnimator.start();
            // The duration is read back after start so the wait always matches the value set
            // above.
            long duration = this.$this_animateResultVisibility.alphaAnimator.getDuration();
            // The state is set before the delay so the resume goes straight to the visibility
            // change.
            this.state = 1;
            if (DelayKt.delay(duration, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        }
        int i2 = ImageWallFragment2.ZERO_VALUE;
        // The result is shown whatever $selected was; only the wait before it differs.
        this.$this_animateResultVisibility.toggleResultVisibility(true);
        return Unit.INSTANCE;
    }
}
