package app.tran.base;

/**
 * The transaction callback under the names the pay handlers call it by.
 */
public final class TranCallbacks {
    private TranCallbacks() {
    }

    /**
     * A TranCallback whose success is its onStart (reported as result 1, which the pay screens take
     * as success) and whose pending result is its onCancel: a payment not yet confirmed ends unpaid,
     * with only its order id handed back.
     */
    public interface Listener extends TranCallback {
        default void onSuccess(String odrId) {
            onStart(odrId);
        }

        default void onPending(String odrId) {
            onCancel(odrId);
        }
    }
}
