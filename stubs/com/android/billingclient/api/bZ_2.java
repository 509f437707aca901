/* Stand-in for Play Billing's product details result listener under its short names. */
package com.android.billingclient.api;

import java.util.ArrayList;

public interface bZ_2 {
    void b5(BillingResult billingResult, ArrayList productDetailsList);
}
