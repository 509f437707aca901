/*
 * Suspend-lambda that animates a LoadingTextView by showing its frames in turn, one per second. It
 * waits one second, shows frames[frameIndex % size] and increments frameIndex, then repeats while
 * the view's isAnimating flag is true. Clearing isAnimating stops the loop after the next frame is
 * shown, and cancellation ends the coroutine with Unit instead of rethrowing.
 */
package app.call.ui2;

import chat.beltevik.videocall.internal.widget.LoadingTextView;

import common.Lists;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.DelayKt;

import app.text.StringDecoder.AppUtils;

public final class LoadingTextAnimator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadingTextView textView;

    public int label;

    public LoadingTextAnimator(LoadingTextView loadingTextView, Continuation continuation) {
        super(2, continuation);
        this.textView = loadingTextView;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingTextAnimator(this.textView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingTextAnimator) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    // Label 1 is set before delaying so a suspended delay resumes in the frame
                    // loop; if delay returns without suspending, control falls through into case
                    // 1.
                    label = 1;
                    if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (CancellationException unused) {
                    return Unit.INSTANCE;
                }
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                    while (true) {
                        LoadingTextView view = this.textView;
                        List<String> frames = view.frames;
                        // Example: with 3 frames and frameIndex 7, index 7 % 3 = 1 shows the
                        // second frame. frames must not be empty, because a size of 0 makes the
                        // modulo throw ArithmeticException.
                        int size = view.frameIndex % frames.size();
                        String s = Lists.getOrNull(size, frames);
                        if (s != null) {
                            view.setText(s);
                        }
                        // The counter is advanced even when no text was set, so the cycle keeps
                        // moving and never stalls on one frame.
                        view.frameIndex++;
                        // isAnimating is checked only after a frame is drawn, so every pass
                        // through the loop shows one frame before it can stop.
                        if (view.isAnimating) {
                            label = 1;
                            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else {
                            return Unit.INSTANCE;
                        }
                    }
                } catch (CancellationException ignored) {
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }
}
