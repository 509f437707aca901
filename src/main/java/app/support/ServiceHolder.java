package app.support;

import app.bag3.BagTabCallbacks;
import app.service4.PaymentParams;

public final class ServiceHolder {

    // Singleton; pendingTask keeps the payment that waits while the KYC screen is shown.

    public static final ServiceHolder INSTANCE = new ServiceHolder();

    /**
     * Holds one payment only; a later KYC launch overwrites it.
     */
    public PaymentParams pendingTask;
    public BagTabCallbacks serviceConnection;

}
