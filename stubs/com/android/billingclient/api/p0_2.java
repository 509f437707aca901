/*
 * Stand-in for Play Billing's fixed results under the short names its callers read: OK (b5), the
 * not-connected result (bz), a wrong product type (bs), the unsupported features (e8, cY, ha, j1,
 * jz), a timeout (eG) and a missing purchases listener (fJ); b5(code, message) makes any other.
 */
package com.android.billingclient.api;

public final class p0_2 {
    public static final bQ b5 = new bQ(0, "");
    public static final bQ bz = new bQ(-1, "Service connection is disconnected.");
    public static final bQ bs = new bQ(5, "Invalid product type.");
    public static final bQ e8 = new bQ(-2, "Client does not support subscriptions.");
    public static final bQ cY = new bQ(-2, "Client does not support extra params.");
    public static final bQ ha = new bQ(-2, "Client does not support multi-item purchases.");
    public static final bQ j1 = new bQ(-2, "Client does not support ProductDetails.");
    public static final bQ jz = new bQ(-2, "Client does not support offer id token.");
    public static final bQ eG = new bQ(-3, "Timeout communicating with service.");
    public static final bQ fJ = new bQ(5, "No purchases updated listener is set.");

    private p0_2() {
    }

    public static bQ b5(int responseCode, String debugMessage) {
        return new bQ(responseCode, debugMessage);
    }
}
