/*
 * Runs as a coroutine body that waits 100 ms, logs a debug line and then shows the video guide
 * held by the tab fragment. The guide layout, tips text and animation view are each made visible,
 * the animation view's fn() is called, and a ClickDispatcher2 click listener is set on the layout.
 * Each fragment view field is checked for null on its own, so a null view skips only its own step.
 * The label field keeps the same 0-then-1 order as the other delayed bodies.
 */
package app.video.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.diagnostics.AppUtilsKt;
import app.misc.ViewUtils;
import app.text.AppUtils;
import app.ui4.ClickDispatcher2;
import app.util3.AppLogger;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class ShowGuideContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry and 1 after the delay; any other value makes invokeSuspend throw.
     */
    public int label;
    public final VideoTabFragment fragment;

    public ShowGuideContinuation(VideoTabFragment videoTabFragment, Continuation<? super ShowGuideContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = videoTabFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance for the same fragment, starting at label 0.
        return (Continuation<Unit>) (Continuation) new ShowGuideContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast for create and is not used by the body.
        return ((ShowGuideContinuation) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Waits briefly before showing the guide; resumes here with label 1.
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(result);
            // Stored before suspending, so the resumed call goes to the else branch and does not
            // wait again.
            this.label = 1;
            if (DelayKt.delay(100L, this) == suspended) {
                return suspended;
            }
        } else {
            if (currentLabel != 1) {
                // Guards against a resume with an unexpected label.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        }
        AppLogger.instance.debug(AppUtils.stripNoiseChars("dq-$vid%eo"), AppUtils.stripNoiseChars("sho$w v%ide&o g'uid(e"));
        VideoTabFragment videoTabFragment = this.fragment;
        RelativeLayout relativeLayout = videoTabFragment.guideLayout;
        if (relativeLayout != null) {
            // Shown first so that the tips and animation appear inside a visible layout.
            AppUtilsKt.setVisible(relativeLayout, true);
        }
        TextView textView = videoTabFragment.guideTipsView;
        if (textView != null) {
            ViewUtils.makeVisible(textView);
        }
        SVGAImageView animView = videoTabFragment.guideAnimView;
        if (animView != null) {
            ViewUtils.makeVisible(animView);
        }
        // guideAnimView is read again from the fragment instead of reusing the earlier local.
        SVGAImageView animViewToStart = videoTabFragment.guideAnimView;
        if (animViewToStart != null) {
            animViewToStart.fn();
        }
        View view = videoTabFragment.guideLayout;
        if (view != null) {
            // Attached last, after the guide is visible, with the fragment and the argument 2.
            view.setOnClickListener(new ClickDispatcher2(videoTabFragment, 2));
        }
        return Unit.INSTANCE;
    }
}
