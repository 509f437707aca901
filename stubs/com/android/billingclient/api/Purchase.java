/*
 * Stand-in for Play Billing's Purchase (the billing library is not served here): one purchase read
 * from its JSON. The stand-in client never hands one out; only a test builds one. Keys: orderId,
 * packageName, productIds (or productId), purchaseTime, purchaseState (1 purchased, 2 pending),
 * purchaseToken, acknowledged. The short names (aM, a7, b5, bs, n) are those the decompiled
 * callers use beside the long ones.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public final String originalJson;
    public final String signature;
    /** The parsed JSON. */
    public final JSONObject aM;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.aM = new JSONObject(jsonPurchaseInfo);
    }

    /** The purchase state: 1 purchased, 2 pending, 0 unknown. */
    public int aM() {
        return aM.optInt("purchaseState", 0);
    }

    public int getPurchaseState() {
        return aM();
    }

    /** The purchase time in milliseconds. */
    public long a7() {
        return aM.optLong("purchaseTime");
    }

    /** The order id, or null. */
    public String b5() {
        String orderId = aM.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    /** The purchase token. */
    public String bs() {
        return aM.optString("purchaseToken", aM.optString("token"));
    }

    public String getPurchaseToken() {
        return bs();
    }

    /** The product ids. */
    public ArrayList<String> n() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = aM.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (aM.has("productId")) {
            products.add(aM.optString("productId"));
        }
        return products;
    }

    public List<String> getProducts() {
        return n();
    }

    public boolean isAcknowledged() {
        return aM.optBoolean("acknowledged", true);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase && originalJson.equals(((Purchase) other).originalJson)
                && String.valueOf(signature).equals(String.valueOf(((Purchase) other).signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
