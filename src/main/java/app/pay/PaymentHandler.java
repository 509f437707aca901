/*
 * Adds activity-bound payment steps to PayService's coroutine-based order and product calls:
 * attaching a HostActivity, starting a payment from parameters, submitting a product order,
 * showing the pay dialog, and checking whether products are affordable. checkProducts is the only
 * default method and just forwards to canAfford, so implementers supply every other member.
 */
package app.pay;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.main2.ProductQueryCallback;

import app.runtime.HostActivity;

import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel;
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface PaymentHandler extends PayService {

    void attach(HostActivity activity);

    void startPay(
            Context context,
            PaymentParamModel paymentParamModel);

    void submitOrder(
            HostActivity activity,
            List<Product> productList,
            PayOrderInfo orderInfo,
            boolean isPrivate,
            ProductQueryCallback productQueryCallback);

    void showPayDialog(
            FragmentActivity fragmentManager,
            EventScene scene,
            String channelId,
            PayExtraInfo extra);

    boolean canAfford(CoinProductsData products);

    /** {@link #canAfford} under the name the pay button reads it by. */
    default boolean checkProducts(CoinProductsData products) {
        return canAfford(products);
    }

    Map<String, String> getPayParams();

    /**
     * Kotlin suspend convention: the continuation receives the Boolean result, and the method
     * returns it or the suspension marker, hence Object.
     */
    Object payAsync(Context context,
                    EventScene scene,
                    String channelId,
                    PayExtraInfo payExtraInfo,
                    Continuation<? super Boolean> continuation);
}
