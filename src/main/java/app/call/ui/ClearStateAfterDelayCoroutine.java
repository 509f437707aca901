package app.call.ui;

import app.text.StringDecoder;

import kotlinx.coroutines.DelayKt;

// Waits briefly, then clears the user sets and collects the visible items again.
public final class ClearStateAfterDelayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final ImageWallFragment2 fragment;

    public ClearStateAfterDelayCoroutine(ImageWallFragment2 imageWallFragment2, kotlin.coroutines.Continuation<? super ClearStateAfterDelayCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = imageWallFragment2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearStateAfterDelayCoroutine(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStateAfterDelayCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i0 = this.label;
        if (i0 != 0) {
            // Any label other than 0 or 1 is rejected.
            if (i0 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // Set before passing 300 so that a resume goes straight to the clearing step.
            this.label = 1;
            if (DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        // Both sets are cleared before collectVisibleItems runs, so that pass starts from empty
        // sets instead of old entries.
        ImageWallFragment2 imageWallFragment20 = this.fragment;
        imageWallFragment20.pendingUsers.clear();
        imageWallFragment20.shownUsers.clear();
        ImageWallFragment2.collectVisibleItems(imageWallFragment20);
        return kotlin.Unit.INSTANCE;
    }
}
