package app.call.ui;

import app.text.StringDecoder;

import kii.wO;

// Waits briefly, then clears the picture sets and collects the visible pictures again.
public final class ClearListsAfterDelayCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;
    public final ImageWallFragment fragment;

    public ClearListsAfterDelayCoroutine(ImageWallFragment imageWallFragment, j86.a7_2<? super ClearListsAfterDelayCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.fragment = imageWallFragment;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new ClearListsAfterDelayCoroutine(fragment, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearListsAfterDelayCoroutine) (Object) create((kii.oz_2) scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        int i0 = this.label;
        // Any label other than 0 or 1 is rejected.
        if (i0 != 0) {
            if (i0 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(result);
        } else {
            j21.fA.b5(result);
            // Set before passing 300 so that a resume goes straight to the clearing step.
            this.label = 1;
            if (wO.n(300L, this) == suspended) {
                return suspended;
            }
        }
        // Both sets are cleared before collectVisiblePics runs, so that pass starts from empty
        // sets instead of old entries.
        ImageWallFragment imageWallFragment0 = this.fragment;
        imageWallFragment0.pendingPicSet.clear();
        imageWallFragment0.viewedPicSet.clear();
        ImageWallFragment.collectVisiblePics(imageWallFragment0);
        return j21.kV.b5;
    }
}
