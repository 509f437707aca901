package com.renvero.webyap.yap.network;

import com.google.gson.annotations.SerializedName;
import com.renvero.yapsdk.yap.network.response.OdrResponse;

/**
 * The web payment backend's reply to an order, filled by Gson: the order ids, user, merchant,
 * amount, message and the payment page url, with the status of OdrResponse.
 */
public class TortaTixResponse extends OdrResponse {
    @SerializedName("order_id")
    private String odrId;
    @SerializedName("m_order_id")
    private String mOdrId;
    @SerializedName("uid")
    private String uid;
    @SerializedName("mid")
    private String mid;
    @SerializedName("pay_amount")
    private String yapAmt;
    @SerializedName("msg")
    private String msg;
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getOdrId() {
        return odrId;
    }

    public String getMOdrId() {
        return mOdrId;
    }

    public String getUid() {
        return uid;
    }

    public String getMid() {
        return mid;
    }

    public String getYapAmt() {
        return yapAmt;
    }

    /** The payment page to open in the browser. */
    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMsg() {
        return msg;
    }
}
