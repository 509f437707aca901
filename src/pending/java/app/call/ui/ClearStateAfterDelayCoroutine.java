package app.call.ui;

import app.text.StringDecoder;

import kii.wO;

// Waits briefly, then clears the user sets and collects the visible items again.
public final class ClearStateAfterDelayCoroutine extends j6L.gh implements keN.j1_2 {
    public int label;
    public final ImageWallFragment2 fragment;

    public ClearStateAfterDelayCoroutine(ImageWallFragment2 imageWallFragment2, j86.a7_2<? super ClearStateAfterDelayCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.fragment = imageWallFragment2;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new ClearStateAfterDelayCoroutine(fragment, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStateAfterDelayCoroutine) (Object) create((kii.oz_2) scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        int i0 = this.label;
        if (i0 != 0) {
            // Any label other than 0 or 1 is rejected.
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
        // Both sets are cleared before collectVisibleItems runs, so that pass starts from empty
        // sets instead of old entries.
        ImageWallFragment2 imageWallFragment20 = this.fragment;
        imageWallFragment20.pendingUsers.clear();
        imageWallFragment20.shownUsers.clear();
        ImageWallFragment2.collectVisibleItems(imageWallFragment20);
        return j21.kV.b5;
    }
}
