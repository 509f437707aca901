/* Stand-in for Play Billing's history request timeout under its short name: the listener hears it. */
package com.android.billingclient.api;

public final class kV implements Runnable {
    private final BillingClientImpl client;
    private final PurchaseHistoryResponseListener listener;

    public kV(BillingClientImpl client, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.tK(nY.b5(24, 11, p0_2.eG));
        listener.b5(p0_2.eG, null);
    }
}
