package app.pay5;

import com.base.paysdk.pay.model.PayError;

/**
 * Hears how a channel payment ended for an order: paid, failed, or pending on the channel.
 * onPayFailed is onPayFailure under the name the billing manager calls.
 */
public interface PurchaseCallback {
    void onPaySuccess(String orderId);

    void onPayFailure(PayError error, String orderId);

    void onPayPending(String orderId);

    default void onPayFailed(PayError error, String orderId) {
        onPayFailure(error, orderId);
    }

    /** {@link #onPayFailure}, under the name the Google Play order reports a failed purchase start by. */
    default void reportError(PayError error, String orderId) {
        onPayFailure(error, orderId);
    }
}
