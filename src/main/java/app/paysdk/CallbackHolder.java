package app.paysdk;

/**
 * Holds the pay callback.
 */
public final class CallbackHolder {

    /**
     * Mutable and unsynchronized; PayProcessor receives this holder rather than the callback
     * itself.
     */
    public PayCallback callback;
}
