/*
 * The body of a coroutine, run on the main dispatcher by FetchPayInfoCoroutine, that records an
 * analytics event and then shows a short toast with the coins a payment added. It has no
 * suspension points, so it completes in one call.
 */
package call.log;

import analytics.sender.ShowOptions;

import app.analytics.EventLogger;

import app.text.AppUtils;

import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.lib_commons.model.pay.Specie;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPaidCoinsToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Specie specie;

    public ShowPaidCoinsToast(Specie specie, Continuation<? super ShowPaidCoinsToast> continuation) {
        super(2, (Continuation) continuation);
        this.specie = specie;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ShowPaidCoinsToast(this.specie, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPaidCoinsToast) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The analytics event is logged before the toast is built, so it is recorded even if the
        // toast step throws.
        ShowOptions.defaults.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("anc$hor%_ge&t_p'aid(_mo)ney")), false, 3);
        Object[] args = new Object[1];
        String specieIncr = this.specie.getSpecieIncr();
        // A null increment is replaced by a fixed fallback string, so the format argument is never
        // null.
        args[0] = specieIncr == null ? AppUtils.stripNoiseChars("0") : specieIncr;
        // The resource string is formatted with this single argument and then shown as a short
        // toast.
        ToastUtils.showShortText(ResourceUtils.getStringWithArgs(chat.beltevik.videocall.R.string.paid_coins_add, args));
        return Unit.INSTANCE;
    }
}
