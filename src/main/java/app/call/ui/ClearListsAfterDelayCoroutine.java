package app.call.ui;

import app.text.StringDecoder;

import kotlinx.coroutines.DelayKt;

// Waits briefly, then clears the picture sets and collects the visible pictures again.
public final class ClearListsAfterDelayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final ImageWallFragment fragment;

    public ClearListsAfterDelayCoroutine(ImageWallFragment imageWallFragment, kotlin.coroutines.Continuation<? super ClearListsAfterDelayCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = imageWallFragment;
    }

    /** The image wall's refresh-done step (visible pictures collected anew), run as the suspend call the fragment makes. */
    public ClearListsAfterDelayCoroutine(ImageWallFragment host) {
        this(host, null);
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((ClearListsAfterDelayCoroutine) (Object) create(null, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearListsAfterDelayCoroutine(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearListsAfterDelayCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i0 = this.label;
        // Any label other than 0 or 1 is rejected.
        if (i0 != 0) {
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
        // Both sets are cleared before collectVisiblePics runs, so that pass starts from empty
        // sets instead of old entries.
        ImageWallFragment imageWallFragment0 = this.fragment;
        imageWallFragment0.pendingPicSet.clear();
        imageWallFragment0.viewedPicSet.clear();
        ImageWallFragment.collectVisiblePics(imageWallFragment0);
        return kotlin.Unit.INSTANCE;
    }
}
