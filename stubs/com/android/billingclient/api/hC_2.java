/* Stand-in for Play Billing's owned-purchases request timeout under its short name. */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzai;

public final class hC_2 implements Runnable {
    private final BillingClientImpl client;
    private final PurchasesResponseListener listener;

    public hC_2(BillingClientImpl client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.tK(nY.b5(24, 9, p0_2.eG));
        listener.onQueryPurchasesResponse(p0_2.eG, zzai.zzk());
    }
}
