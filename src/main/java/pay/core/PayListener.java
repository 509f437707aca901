/*
 * Receives the start, error and cancel outcomes of a payment, each tagged with an adProductKey
 * string.
 */
package pay.core;

import com.renvero.yapsdk.yap.model.TranError;

public interface PayListener {
    void onPayStart(String adProductKey);

    void onPayError(TranError error, String adProductKey);

    void onPayCancel(String adProductKey);
}
