package app.tran.base;

import com.renvero.yapsdk.yap.model.TranError;

/**
 * Lifecycle callbacks for one transaction, each keyed by order id.
 */
public interface TranCallback extends TranClient.ErrorListener {

    /**
     * Transaction Started
     *
     * @param odrId Order id
     */
    void onStart(String odrId);

    /**
     * Transaction Failed
     *
     * @param error The reason of the failure
     * @param odrId Order id
     */
    void onError(TranError error, String odrId);

    /**
     * Transaction cancelled; unlike onError, no error is passed.
     */
    void onCancel(String odrId);

    /** onError under the name the Google Play handler reports a failure by. */
    default void onTranError(TranError error, String odrId) {
        onError(error, odrId);
    }

    /** onError under the name the IPU handler reports a failure by. */
    default void onFailure(TranError error, String odrId) {
        onError(error, odrId);
    }
}
