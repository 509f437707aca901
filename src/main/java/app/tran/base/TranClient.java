package app.tran.base;

import com.renvero.yapsdk.yap.model.TranError;

/**
 * The transaction client's callback types under the names the pay callbacks cast to
 * (pay.callback.PayCallbackBase reports its errors through ErrorListener).
 */
public final class TranClient {
    private TranClient() {
    }

    /** The failure part of a transaction callback; every {@link TranCallback} is one. */
    public interface ErrorListener {
        void onError(TranError error, String odrId);
    }
}
