/*
 * Holds one push channel's token as a numeric type, a token string, a token name and a custom
 * content type, and turns it into the string that save hands to NetworkRecord. Instances come from
 * the no-argument constructor, which calls reset, or from the public three-argument constructor,
 * which adds the content type from MixPushManager. isValid gates both hashCode and toJson: an
 * invalid token hashes to -1 and serializes to the same value as a null token. The fields are
 * volatile, so a reader on another thread sees each field's latest write, but the four are not
 * updated together atomically.
 */
package com.netease.nimlib.mixpush.model;

import app.text.AppUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.mixpush.MixPushManager;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CompositeMediaFactory;
import unnamed.StringPairAppender;

/**
 * 厂商推送Token类
 */

public class PushToken implements MixPushToken {

    private volatile int pushType;
    private volatile String token;
    private volatile String tokenName;
    private volatile String customContentType;

    public PushToken() {
        reset();
    }

    /**
     * Setting pushType to 0 alone makes isValid return false afterwards, whatever the string
     * fields hold.
     */
    public void reset() {
        pushType = 0;
        token = AppUtils.stripNoiseChars("");
        tokenName = AppUtils.stripNoiseChars("");
        customContentType = AppUtils.stripNoiseChars("");
    }

    /**
     * Valid needs a nonzero type plus a non-empty token and name; customContentType is not
     * checked.
     */
    public boolean isValid() {
        return (pushType != 0
                && StringUtil2.isNotEmpty(token)
                && StringUtil2.isNotEmpty(tokenName));
    }

    public boolean isInvalid() {
        return !isValid();
    }

    /**
     * Requires an exact class match, so a subclass instance never equals a PushToken. The string
     * fields are compared by calling equals on this object's values, so those values must be
     * non-null here.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        PushToken other = (PushToken) object;
        return pushType == other.pushType
                && token.equals(other.token)
                && tokenName.equals(other.tokenName)
                && customContentType.equals(other.customContentType);
    }

    @Override
    public MixPushTypeEnum getPushType() {
        return MixPushTypeEnum.typeOfValue(pushType);
    }
    
    public int getPushTypeValue() {
        return pushType;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getTokenName() {
        return tokenName;
    }
    
    public String getCustomPushContentType() {
        return customContentType;
    }

    /**
     * Every invalid token hashes to -1. A valid token sums the three string hashes and the type;
     * for example, type 5 adds 5 to that sum. Validity depends only on fields that equals
     * compares, so equal tokens always share a hash.
     */
    @Override
    public int hashCode() {
        if (isInvalid()) {
            return -1;
        }

        return token.hashCode() + tokenName.hashCode() + customContentType.hashCode() + pushType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("typ$e "));
        CompositeMediaFactory.appendIntAndText(sb, pushType, " to$ken%Nam&e ");
        StringPairAppender.appendTwoStrings(sb, tokenName, " to$ken% ");
        sb.append(token);
        return sb.toString();
    }

    /**
     * The output is the decimal pushType, a separator, then a JSON object; for example, type 5
     * gives "5", then the separator, then the JSON text. The object holds the token name, the
     * token, the getFallbackPushType value and, only when non-empty, customContentType. A
     * JSONException yields the same result as invalid input.
     */
    public static String toJson(PushToken pushToken) {
        if (pushToken == null || pushToken.isInvalid()) {
            return AppUtils.stripNoiseChars("");
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(AppUtils.stripNoiseChars("nam$e"), pushToken.tokenName);
            jsonObj.put(AppUtils.stripNoiseChars("tok$en"), pushToken.token);
            jsonObj.put(AppUtils.stripNoiseChars("pus$hki%t"), pushToken.getFallbackPushType());
            if (!TextUtils.isEmpty(pushToken.customContentType)) {
                jsonObj.put(AppUtils.stripNoiseChars("cus$tom%Pus&hCo'nte(ntT)ype"), pushToken.customContentType);
            }
        } catch (JSONException e) {
            return AppUtils.stripNoiseChars("");
        }

        return pushToken.pushType + AppUtils.stripNoiseChars("+") + jsonObj.toString();
    }

    /**
     * Always 0, so the JSON carries 0 in this slot whatever pushType is.
     */
    private int getFallbackPushType() {
        return 0;
    }

    /**
     * The name comes before the token here, matching the private constructor's
     * tokenName-then-token order.
     */
    public PushToken(int pushType, String name, String token) {
        this(pushType, name, token, MixPushManager.getCustomContentType());
    }

    private PushToken(int pushType, String tokenName, String token,
                      String customContentType) {
        this.pushType = pushType;
        this.token = token;
        this.tokenName = tokenName;
        this.customContentType = customContentType;
    }

    public static void save(PushToken pushToken) {
        save(pushToken, null);
    }

    /**
     * Serialization happens first, so a null or invalid token is still passed to
     * NetworkRecord.save as the invalid-token string. The one-argument overload passes null
     * preferences.
     */
    public static void save(PushToken pushToken, SharedPreferences preferences) {
        String tokenJson = PushToken.toJson(pushToken);
        NetworkRecord.save(tokenJson, preferences);
    }

}
