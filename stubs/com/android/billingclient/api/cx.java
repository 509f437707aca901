/* Stand-in for Play Billing's acknowledge result listener under the short names some callers use. */
package com.android.billingclient.api;

public interface cx extends AcknowledgePurchaseResponseListener {
    void b5(bQ billingResult);

    @Override
    default void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        b5(bQ.of(billingResult));
    }
}
