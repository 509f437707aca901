/*
 * Turns a card list reply into a CardListResponse. parseResponse uses parseCardList instead of the
 * base parser, then sets status 1 when the request's statusCode field is 1. parseCardList reads
 * the body's status first. Only for status 1 does it decrypt the data value and wrap the plaintext
 * in a one-key JSON object; Gson then binds that to resolveType().
 */
package app.payment3;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvero.yapsdk.yap.network.response.CardListResponse;

import org.json.JSONObject;

import app.net2.ApiRequest;
import app.net2.PaymentUtils;
import app.net2.RequestConfig;
import app.text.AppUtils;

public final class CardListRequest extends ApiRequest {
    public static final int defaultStatus = 0;

    public CardListRequest(Context context, RequestConfig requestConfig, String path) {
        super(context, requestConfig, path);
    }

    @Override
    public final Object parseResponse(String body) {
        CardListResponse response = null;
        try {
            response = parseCardList(body);
            if (this.statusCode == 1 && response != null) {
                response.setStatus(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public final CardListResponse parseCardList(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            int i = jsonObject.getInt(AppUtils.stripNoiseChars("sta$tus"));
            Gson gson = this.gson;
            CardListResponse cardListResponse;

            // Any status other than 1 binds the whole plain body, so those replies need no
            // decryption.
            if (i != 1) {
                cardListResponse = (CardListResponse) gson.fromJson(body, resolveType());
            } else {
                // On success the card list is delivered encrypted in the data field
                String data = jsonObject.getString(AppUtils.stripNoiseChars("dat$a"));
                String decryptSafe = PaymentUtils.decryptSafe(data);
                if (!TextUtils.isEmpty(decryptSafe)) {
                    // The decrypted text goes between a literal prefix and a closing brace, so it
                    // must itself be a valid JSON value for Gson to bind it.
                    cardListResponse = (CardListResponse) gson.fromJson(AppUtils.stripNoiseChars("{\"d$ata%\":") + decryptSafe + AppUtils.stripNoiseChars("}"), resolveType());
                } else {
                    // An empty or null decryption result gives null rather than an empty response.
                    cardListResponse = null;
                }
            }

            // The status from the body overwrites whatever Gson bound, so a result always carries
            // the status that chose its branch.
            if (cardListResponse != null) {
                cardListResponse.setStatus(i);
            }
            return cardListResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
