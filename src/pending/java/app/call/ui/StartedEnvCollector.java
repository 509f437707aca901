package app.call.ui;

import app.text.StringDecoder;

// Collects the shared flow while the fragment is at least started.
public final class StartedEnvCollector extends j6L.gh implements keN.j1_2 {
    public int label;
    public final ImageWallFragment fragment;

    public StartedEnvCollector(ImageWallFragment imageWallFragment, j86.a7_2<? super StartedEnvCollector> continuation) {
        super(2, (j86.a7_2) continuation);
        this.fragment = imageWallFragment;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new StartedEnvCollector(fragment, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartedEnvCollector) (Object) create((kii.oz_2) scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is rejected.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(result);
        } else {
            j21.fA.b5(result);
            androidx.lifecycle.Lifecycle.State startedState = androidx.lifecycle.Lifecycle.State.STARTED;
            ImageWallFragment imageWallFragment0;
            // A new collector block bound to this fragment is built on each run and passed with
            // STARTED as the state.
            SharedFlowLoopCollector sharedFlowCollector0 = new SharedFlowLoopCollector(imageWallFragment0 = this.fragment, null);
            // Set before the call so that a resume returns unit without building a second
            // collector.
            this.label = 1;
            if (androidx.lifecycle.oz_2.n(imageWallFragment0, startedState, sharedFlowCollector0, this) == suspended) {
                return suspended;
            }
        }
        return j21.kV.b5;
    }
}
