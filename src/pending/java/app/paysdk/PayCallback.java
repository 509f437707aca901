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
}
