package lorrirel;

import app.call.pay.CallPresenter;
import app.text.AppUtils;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects the presenter's userInfo with collectLatest, so each new value cancels the
 * StateLabelUpdater still running for the previous one.
 */
public final class StateCollector extends j6L.gh implements keN.j1_2 {

    public int label;
    public final AnchorIncomingCallComponent host;

    public StateCollector(AnchorIncomingCallComponent anchorIncomingCallComponent, j86.a7_2<? super StateCollector> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.host = anchorIncomingCallComponent;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object object, j86.a7_2<?> parent) {
        StateCollector collector = new StateCollector(this.host, (j86.a7_2) parent);
        return (j86.a7_2<j21.kV>) (j86.a7_2) collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StateCollector) (Object) create((kii.oz_2) object, (j86.a7_2) object2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        AnchorIncomingCallComponent aicc = this.host;

        if (i != 0) {
            if (i == 1) {
                j21.fA.b5(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            j21.fA.b5(obj);
            CallPresenter impl = aicc.presenter;
            // Without a presenter or flow, this finishes at once and never updates the last-call
            // views.
            if (impl != null) {
                StateFlow stateFlow = impl.userInfo;
                if (stateFlow != null) {
                    StateLabelUpdater updater = new StateLabelUpdater(aicc, null);
                    this.label = 1;
                    // A StateFlow never completes, so this stays suspended until the coroutine is
                    // cancelled.
                    if (FlowKt.collectLatest(stateFlow, updater, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return j21.kV.b5;
    }
}
