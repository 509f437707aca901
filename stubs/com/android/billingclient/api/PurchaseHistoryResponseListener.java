/* Stand-in for Play Billing's purchase history result listener, under the short name b5. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void b5(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
