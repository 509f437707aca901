/*
 * Stand-in for Play Billing's connection listener under the short names some callers implement:
 * b5 is the setup result, n the lost connection.
 */
package com.android.billingclient.api;

public interface a7_2 extends BillingClientStateListener {
    void b5(bQ billingResult);

    void n();

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        b5(bQ.of(billingResult));
    }

    @Override
    default void onBillingServiceDisconnected() {
        n();
    }
}
