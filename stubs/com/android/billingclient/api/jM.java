/*
 * Stand-in for Play Billing's buy-intent request (with extra parameters) under its short name.
 * There is no store to sell anything, so the answer carries code 3 (billing unavailable) and no
 * BUY_INTENT.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class jM implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final BillingFlowParams params;
    private final Bundle extras;

    public jM(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return uc_2.unavailable();
    }
}
