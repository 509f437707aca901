package app.match.notify;

import app.text.AppUtils;
import app.match.MatchScanFragment;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import keN.j1_2;

import kii.oz_2;
import kii.wO;

public final class DelayedShowTask extends gh implements j1_2 {
    public final MatchScanFragment fragment;
    public int resumeState;

    @Override
    public final a7_2<kV> create(Object value, a7_2<?> completion) {
        // Each run gets a fresh task for the same fragment, so resumeState starts at 0.
        return (a7_2<kV>) (a7_2) new DelayedShowTask(fragment, (a7_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = kaB.b5.COROUTINE_SUSPENDED;
        // 0 is the first entry and 1 the re-entry after suspension. Any other state throws.
        switch (this.resumeState) {
            case 0:
                fA.b5(obj);
                // Set before the call that may suspend, so the resumed invokeSuspend takes case 1
                // and does not wait again.
                this.resumeState = 1;
                if (wO.n(50L, this) == result) {
                    return result;
                }
                break;
            case 1:
                fA.b5(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Reached once, either straight after the call or on resumption.
        fragment.startScanning();
        return kV.b5;
    }

    public DelayedShowTask(MatchScanFragment fragmnet, a7_2<? super DelayedShowTask> completion) {
        super(2, (a7_2) completion);
        this.fragment = fragmnet;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        oz_2 coroutineScope = (oz_2) scope;
        a7_2 continuation = (a7_2) completion;

        DelayedShowTask task = (DelayedShowTask) (Object) create(coroutineScope, continuation);
        kV unit = kV.b5;

        return task.invokeSuspend(unit);
    }
}
