/* Stand-in for Play Billing's acknowledge parameters under their short name: b5 is the token. */
package com.android.billingclient.api;

public class b5 {
    public String b5;
}
