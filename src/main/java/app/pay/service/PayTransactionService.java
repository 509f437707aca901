package app.pay.service;

import app.runtime.HostActivity;

import com.base.paysdk.pay.model.PayOrder;

/**
 * The pay SDK's entry point: starts the payment of an order from an activity (PayTransactionStarter
 * implements it).
 */
public interface PayTransactionService {

    void startPayTransaction(HostActivity activity, PayOrder payOrder);

    /** {@link #startPayTransaction}, under the name the Google Play pay manager calls it by. */
    default void startPay(HostActivity activity, PayOrder payOrder) {
        startPayTransaction(activity, payOrder);
    }
}
