package app.main2;

import app.pay.PayService;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.VipCardModel;

/**
 * Fetches the VIP card and publishes it to cardResult together with the key this loader was
 * started with.
 */
public final class VipCardLoader extends j6L.gh implements keN.j1_2 {
    public int label;
    public final PayViewModel viewModel;
    public final String key;

    public VipCardLoader(PayViewModel payViewModel, String str, j86.a7_2<? super VipCardLoader> continuation) {
        super(2, (j86.a7_2) continuation);
        this.viewModel = payViewModel;
        this.key = str;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new VipCardLoader(this.viewModel, this.key, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipCardLoader) (Object) create(obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        PayViewModel payViewModel = this.viewModel;
        if (i == 0) {
            j21.fA.b5(obj);
            PayService payService = payViewModel.getPresenter();
            // The label is set before the call, so a later resume skips the fetch and goes
            // straight to handling the result.
            this.label = 1;
            obj = payService.fetchVipCard(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(obj);
        }
        VipCardModel vipCardModel = (VipCardModel) obj;
        // A null card publishes nothing, so cardResult keeps its previous value.
        if (vipCardModel != null) {
            payViewModel.cardResult.eG(new j21.gJ<>(vipCardModel, this.key));
        }
        return j21.kV.b5;
    }
}
