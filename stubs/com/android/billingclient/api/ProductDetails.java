/*
 * Stand-in for Play Billing's ProductDetails (the billing library is not served here): one product
 * read from its JSON. The stand-in client offers no products, so only a test builds one. Keys:
 * productId, type, packageName, skuDetailsToken, serializedDocid, oneTimePurchaseOfferDetails
 * (formattedPrice, priceAmountMicros, offerIdToken), subscriptionOfferDetails. The short field
 * names are those the decompiled callers read.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    /** The parsed JSON. */
    public final JSONObject n;
    /** The product id. */
    public final String aM;
    /** The product type: inapp or subs. */
    public final String a7;
    /** The details token, empty when absent. */
    public final String cY;
    /** The serialized doc id, empty when absent. */
    public final String fn;
    /** The subscription offers, null for a one-time product. */
    public final JSONArray fP;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String json) throws JSONException {
        this.n = new JSONObject(json);
        this.aM = n.optString("productId");
        this.a7 = n.optString("type");
        this.cY = n.optString("skuDetailsToken");
        this.fn = n.optString("serializedDocid");
        this.fP = n.optJSONArray("subscriptionOfferDetails");
        JSONObject offer = n.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    /** The one-time offer, null for a subscription. */
    public OneTimePurchaseOfferDetails b5() {
        return oneTimeOffer;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public String getProductId() {
        return aM;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + n + "'}";
    }

    /** The price of a one-time product; aM is its offer token. */
    public static final class OneTimePurchaseOfferDetails {
        public final String aM;
        private final String formattedPrice;
        private final long priceAmountMicros;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            String token = json.optString("offerIdToken");
            this.aM = token.isEmpty() ? null : token;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
