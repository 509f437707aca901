/*
 * Stand-in for Play Billing's client event record under its short name: a failed step (reason),
 * the request it belonged to (operation) and its result. The client writes them to the log.
 */
package com.android.billingclient.api;

public final class nY {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    private nY(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static nY b5(int reason, int operation, BillingResult result) {
        return new nY(reason, operation, result);
    }

    @Override
    public String toString() {
        return "billing event: reason " + reason + ", operation " + operation + ", " + result;
    }
}
