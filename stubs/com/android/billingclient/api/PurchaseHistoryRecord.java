/*
 * Stand-in for Play Billing's PurchaseHistoryRecord: the JSON (b5) and signature (n) of a past
 * purchase, which its callers turn into a Purchase. The stand-in client returns none.
 */
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    public final String b5;
    public final String n;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) {
        this.b5 = jsonPurchaseInfo;
        this.n = signature;
    }
}
