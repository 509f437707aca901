/* Stand-in for Play Billing's consume parameters under their short name: b5 is the token. */
package com.android.billingclient.api;

public class dq_2 {
    public String b5;
}
