package app.pay;

import app.network.form.Response2;

import chat.beltevik.videocall.lib_commons.model.VipCardModel;
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public interface PayService {

    /**
     * Kotlin coroutine convention: the continuation receives the order result (a Serializable);
     * returns it or the suspension marker, so Object, as Kotlin callers and implementers have it.
     */
    Object requestOrder(
            String productId,
            PayRequest request,
            Continuation continuation);

    Object fetchProducts(
            String channelId,
            PayRequest request,
            Continuation<? super Response2<CoinProductsData>> continuation);

    Object fetchVipCard(
            Continuation<? super VipCardModel> continuation);

    final class RequestDefaults {

        public static Object requestOrderWithDefaults(
                PayService service,
                String productId,
                Continuation continuation) {
            // Mask 15 supplies defaults: a PayOrderInfo built with mask 31, count 0 and the
            // default label. Bit 8 has no effect in PayRequest.
            PayRequest request = new PayRequest(null, 0, null, 15);
            return service.requestOrder(productId, request, continuation);
        }
    }
}
