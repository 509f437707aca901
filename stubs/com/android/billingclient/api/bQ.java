/* Stand-in for Play Billing's BillingResult under the short name some callers give it. */
package com.android.billingclient.api;

public class bQ extends BillingResult {
    public bQ(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    static bQ of(BillingResult result) {
        return result instanceof bQ ? (bQ) result : new bQ(result.b5, result.n);
    }
}
