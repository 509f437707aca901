package app.call.ui3;

import app.misc.ViewUtils;
import common.fA;
import common.kV;
import j6L.gh;
import j86.a7_2;
import keN.j1_2;
import kii.oz_2;

/**
 * Coroutine body with no suspension point, so it completes on its first invoke. Its only effect is
 * making owner.cryImage visible.
 */
public final class ChargingTipRemover extends gh implements j1_2 {
    public final PrivateCallFragment owner;

    public ChargingTipRemover(PrivateCallFragment owner, a7_2<? super ChargingTipRemover> completion) {
        super(2, (a7_2) completion);
        this.owner = owner;
    }

    @Override
    public final a7_2<kV> create(Object value, a7_2<?> completion) {
        return (a7_2<kV>) (a7_2) new ChargingTipRemover(this.owner, (a7_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChargingTipRemover) (Object) this.create((oz_2) scope, (a7_2) completion)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        fA.b5(result);
        ViewUtils.makeVisible(this.owner.cryImage);
        return kV.b5;
    }
}
