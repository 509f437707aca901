/* Stand-in for Play Billing's consume result listener: the result and the purchase token. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
