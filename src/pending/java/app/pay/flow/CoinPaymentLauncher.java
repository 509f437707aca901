package app.pay.flow;

import android.content.Context;

import async.TaskScope;

import kotlin.ResultKt;
import kotlin.Unit;

import chat.beltevik.videocall.lib_commons.model.PaymentParamModel;
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.reflect.KProperty;

import app.text.AppUtils;

import app.main2.PayViewModel;

/** 金币支付启动器 */
public final class CoinPaymentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayDialogFragment fragment;
    public final String orderId;
    public final CoinProductsData productsData;

    public CoinPaymentLauncher(PayDialogFragment fragment,
                               String orderId,
                               CoinProductsData productsData,
                               Continuation<? super CoinPaymentLauncher> continuation) {
        // Arity 2 covers the scope and the continuation passed to invoke.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.orderId = orderId;
        this.productsData = productsData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call gets a fresh instance carrying the same fragment, order ID and products.
        return (Continuation<Unit>) (Continuation)
                new CoinPaymentLauncher(fragment, orderId, productsData,
                        (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CoinPaymentLauncher) (Object) create((TaskScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, before any work is done.
        ResultKt.throwOnFailure(result);
        PayDialogFragment.Companion companion = PayDialogFragment.Companion;
        PayViewModel payViewModel = (PayViewModel) fragment.viewModel.getValue();
        Context context = fragment.requireContext();
        String sessionId = fragment.sessionId;
        String orderId = this.orderId;
        CoinProductsData coinProductsData = productsData;
        EventScene.Companion companion2 = EventScene.Companion;
        KProperty<Object>[] properties = PayDialogFragment.properties;
        // properties[0] pairs with sceneCodeLoader and properties[1] with targetUidLoader.
        KProperty<Object> property = properties[0];
        EventScene fromValue = companion2.fromValue((String)
                fragment.sceneCodeLoader.getValue(fragment, property));
        // A scene code that fromValue does not map falls back to UNKNOWN.
        if (fromValue == null) {
            fromValue = EventScene.UNKNOWN;
        }
        KProperty<Object> property2 = properties[1];
        String targetUid = (String) fragment.targetUidLoader.getValue(fragment, property2);
        String str2 = AppUtils.decode("typ$e_c%oin");
        String str3 = AppUtils.decode("rec$har%ge_&pus'h_p(op");
        payViewModel.startPay(context, new PaymentParamModel(sessionId, orderId, coinProductsData, fromValue,
                targetUid, 0, str2, str3, 0, false, null, false,
                null, null, 16160, null));
        // startPay is called without suspending, so the coroutine completes in a single step.
        return Unit.INSTANCE;
    }
}
