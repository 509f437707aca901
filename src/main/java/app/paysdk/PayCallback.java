package app.paysdk;

import com.base.paysdk.pay.model.PayError;

/**
 * Receives the outcome of a payment: cancel, success, notify or error.
 */
public interface PayCallback {
    void onCancel(String message);

    void onSuccess(String message, String data);

    void onNotify(PayError payError, String message);

    void onError(String message);

    /** A payment still pending: {@link #onSuccess}, the outcome the pay screens record as pending. */
    default void onPayPending(String orderId, String message) {
        onSuccess(orderId, message);
    }
}
