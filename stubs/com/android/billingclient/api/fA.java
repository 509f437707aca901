/* Stand-in for Play Billing's purchases-updated listener under the short name the client takes. */
package com.android.billingclient.api;

import java.util.List;

public interface fA {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
