/* Stand-in for Play Billing's SkuDetails result listener. */
package com.android.billingclient.api;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, ArrayList<SkuDetails> skuDetailsList);
}
