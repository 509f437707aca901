/*
 * Fetches the VIP card model from the pay view model's PayService and posts it, paired with the
 * caller's key, on cardResult. Label 0 starts fetchVipCard and records label 1, and a suspended
 * call resumes with the model through the label 1 branch. A null model posts nothing, so
 * cardResult keeps its previous value.
 */
package app.main2;

import app.pay.PayService;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.VipCardModel;

public final class VipCardLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final PayViewModel viewModel;
    /**
     * Returned unchanged as the second half of the Pair posted on cardResult.
     */
    public final String key;

    public VipCardLoader(PayViewModel payViewModel, String str, kotlin.coroutines.Continuation<? super VipCardLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = payViewModel;
        this.key = str;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VipCardLoader(this.viewModel, this.key, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipCardLoader) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Read before branching because both the fetch and the post need the view model.
        PayViewModel payViewModel = this.viewModel;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            PayService payService = payViewModel.getPresenter();
            this.label = 1;
            obj = payService.fetchVipCard(this);
            // The marker means fetchVipCard suspended, and the model arrives as obj on the label 1
            // pass.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        VipCardModel vipCardModel = (VipCardModel) obj;
        // Both a failed fetch, which throwOnFailure rethrows, and a null model leave cardResult
        // untouched.
        if (vipCardModel != null) {
            payViewModel.cardResult.postValue(new kotlin.Pair<>(vipCardModel, this.key));
        }
        return kotlin.Unit.INSTANCE;
    }
}
