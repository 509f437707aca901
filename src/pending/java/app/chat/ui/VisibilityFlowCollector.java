package app.chat.ui;

import app.text.AppUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body that collects the controller's enabledFlow for as long as its scope lives,
 * handing each value to a VisibilityUpdater.
 */
public final class VisibilityFlowCollector extends j6L.gh implements keN.j1_2 {
    public int label;
    public final SayHiHolder controller;

    public VisibilityFlowCollector(SayHiHolder controller, j86.a7_2<? super VisibilityFlowCollector> continuation) {
        super(2, (j86.a7_2) continuation);
        this.controller = controller;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new VisibilityFlowCollector(this.controller, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityFlowCollector) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 intrinsic = kaB.b5.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                j21.fA.b5(obj);
                SayHiHolder controller = this.controller;
                Flow<Boolean> enabledFlow = controller.enabledFlow;
                VisibilityUpdater visibilityUpdater = new VisibilityUpdater(controller, null);
                this.label = 1;
                // collectLatest cancels an unfinished update when a newer value arrives, so only
                // the latest value is applied. While collection is pending, the suspended marker
                // is returned.
                if (FlowKt.collectLatest(enabledFlow, visibilityUpdater, this) == intrinsic) {
                    return intrinsic;
                }
                break;
            // Label 1 is the only resume point, reached after collection ends.
            case 1:
                j21.fA.b5(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return j21.kV.b5;
    }
}
