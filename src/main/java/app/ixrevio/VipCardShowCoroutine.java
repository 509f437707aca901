/*
 * Coroutine body that shows the loaded VIP card on VipCardActivity when one was found. It then
 * gives a VipCardLoader for the pay view model to BuildersKt.aM, with the scope from
 * AudioMixingHelper.viewModelScope. invokeSuspend has no suspension point, so each run finishes in
 * one pass and returns Unit.
 */
package app.ixrevio;

import app.helper.AudioMixingHelper;

import chat.streammet.videocall.internal.activity.VipCardActivity;
import chat.beltevik.videocall.lib_commons.model.VipCardModel;

import app.main2.PayViewModel;
import app.main2.VipCardLoader;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kii.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class VipCardShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null when no cached card was loaded; then only the VipCardLoader step runs.
     */
    public final VipCardModel model;
    public final VipCardActivity activity;

    public VipCardShowCoroutine(VipCardModel model, VipCardActivity activity, Continuation<? super VipCardShowCoroutine> completion) {

        super(2, (Continuation) completion);
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {

        return (Continuation) (Continuation) new VipCardShowCoroutine(this.model, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VipCardShowCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VipCardActivity vipActivity = this.activity;
        VipCardModel cardModel = this.model;
        if (cardModel != null) {
            // true is forwarded as the third argument of showVipCard, and the card is shown before
            // the loader is created.
            VipCardActivity.showVipCard(vipActivity, cardModel, true);
        }
        int defaultTab = VipCardActivity.DEFAULT_TAB;
        PayViewModel viewModel = vipActivity.getPayViewModel();
        String str = AppUtils.stripNoiseChars("");
        // getClass() dereferences the view model, so a null from getPayViewModel throws
        // NullPointerException before the loader is created.
        viewModel.getClass();
        BuildersKt.aM(AudioMixingHelper.viewModelScope(viewModel), null, null, new VipCardLoader(viewModel, str, null), 3);
        return Unit.INSTANCE;
    }

}
