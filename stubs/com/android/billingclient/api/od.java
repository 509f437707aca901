/*
 * Stand-in for Play Billing's purchase history request under its short name: nothing was ever
 * bought, so the listener hears OK and no records.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class od implements Callable<Void> {
    private final BillingClientImpl client;
    private final String productType;
    private final PurchaseHistoryResponseListener listener;

    public od(BillingClientImpl client, String productType, PurchaseHistoryResponseListener listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.e8.post(() -> listener.b5(p0_2.b5, new ArrayList<>()));
        return null;
    }
}
