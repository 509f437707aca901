/*
 * Stand-in for Google Play Billing's BillingResult (the billing library is not served here): a
 * response code and a debug message. b5 and n are the names the decompiled callers read them by.
 * Codes: 0 OK, 1 user canceled, 3 billing unavailable, 5 developer error, 6 error, 7 already owned,
 * 8 not owned, -1 service disconnected, -2 feature not supported, -3 service timeout.
 */
package com.android.billingclient.api;

public class BillingResult {
    public int b5;
    public String n;

    public BillingResult(int responseCode, String debugMessage) {
        this.b5 = responseCode;
        this.n = debugMessage;
    }

    public int getResponseCode() {
        return b5;
    }

    public String getDebugMessage() {
        return n;
    }

    @Override
    public String toString() {
        return "Response Code: " + b5 + ", Debug Message: " + n;
    }
}
