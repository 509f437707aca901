/*
 * Stand-in for Play Billing's BillingFlowParams: what a purchase launch carries, in the fields its
 * caller fills (under their short names): b5 the product package flag, n the obfuscated account
 * id, aM the obfuscated profile id, a7 the subscription update, cY the SkuDetails list, fn the
 * personalized-offer flag, bs the product list.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {
    public boolean b5;
    public String n;
    public String aM;
    public SubscriptionUpdateParams a7;
    public ArrayList<SkuDetails> cY;
    public boolean fn;
    public List<ProductDetailsParams> bs;

    /** One product of a launch: its details (b5) and offer token (n). */
    public static final class ProductDetailsParams {
        public final ProductDetails b5;
        public final String n;

        public ProductDetailsParams(Builder builder) {
            this.b5 = builder.b5;
            this.n = builder.n;
        }

        public static final class Builder {
            public ProductDetails b5;
            public String n;
        }
    }

    /** A subscription change: old purchase token (b5), replacement mode (aM), external id (n). */
    public static final class SubscriptionUpdateParams {
        public String b5;
        public int aM;
        public String n;
    }
}
