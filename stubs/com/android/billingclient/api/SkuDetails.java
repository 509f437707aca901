/*
 * Stand-in for Play Billing's SkuDetails (the older product form): its JSON. The stand-in client
 * returns none; its callers only hand lists of them on.
 */
package com.android.billingclient.api;

public class SkuDetails {
    public final String originalJson;

    public SkuDetails(String json) {
        this.originalJson = json;
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
