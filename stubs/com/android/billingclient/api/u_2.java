/* Stand-in for Play Billing's client under the short name its callers build it by. */
package com.android.billingclient.api;

import android.content.Context;

public class u_2 extends BillingClientImpl {
    public u_2(BillingOptions options, Context context, fA listener) {
        super(options, context, listener);
    }
}
