/*
 * Stand-in for Play Billing's owned-purchases result listener; b5 is the short name some callers
 * call it by.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);

    default void b5(BillingResult billingResult, List<Purchase> purchases) {
        onQueryPurchasesResponse(billingResult, purchases);
    }
}
