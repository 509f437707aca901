/*
 * Stand-in for Play Billing's owned-purchases request under its short name: nothing is owned, so
 * the listener hears OK and an empty list.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class lO_2 implements Callable<Void> {
    private final BillingClientImpl client;
    private final String productType;
    private final PurchasesResponseListener listener;

    public lO_2(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.e8.post(() -> listener.onQueryPurchasesResponse(p0_2.b5, new ArrayList<>()));
        return null;
    }
}
