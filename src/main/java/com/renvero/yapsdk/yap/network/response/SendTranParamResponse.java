/*
 * Holds a transaction-parameter response that Gson fills in, with each field bound to its JSON key
 * through @SerializedName, plain getters and setters, and a success check. Only status decides
 * success; pay_status is kept separately in tranStatus and plays no part in isSuc.
 */
package com.renvero.yapsdk.yap.network.response;

import analytics.params.SizeUtils;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

import ui.layout.CharAppender;

import unnamed.CompositeMediaFactory;

public class SendTranParamResponse {

    @SerializedName("msg")
    public String msg;

    @SerializedName("m_order_id")
    public String mOdrId;

    @SerializedName("res_msg")
    public String resMsg;

    @SerializedName("status")
    public int status;

    @SerializedName("tid")
    public String tid;

    /**
     * The JSON key pay_status is mapped to tranStatus, so renaming the Java field does not change
     * the wire format as long as the annotation stays.
     */
    @SerializedName("pay_status")
    public int tranStatus;
    public static final int STATUS_SUC = 1;

    /**
     * True only when status equals 1. Any other value counts as failure, including the int default
     * 0 that remains when the key is absent from the JSON.
     */
    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setOdrId(String mOdrId) {
        this.mOdrId = mOdrId;
    }

    public String getOdrId() {
        return mOdrId;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTid() {
        return tid;
    }

    public void setTranStatus(int tranStatus) {
        this.tranStatus = tranStatus;
    }

    public int getTranStatus() {
        return tranStatus;
    }

    @Override
    public String toString() {
        // Each helper call gets the builder, one field value and the text that follows that value.
        // Fields are written in this order: order id, tranStatus, resMsg, tid, msg, and status
        // last with the closing character.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("Sen$dTr%anP&ara'mRe(spo)nse*{mO+rde,rId-='"));
        SizeUtils.appendWithSeparator(sb, mOdrId, '\'', ", t$ran%Sta&tus'=");
        CompositeMediaFactory.appendIntAndText(sb, tranStatus, ", r$esM%sg=");
        SizeUtils.appendWithSeparator(sb, resMsg, '\'', ", t$id=%'");
        SizeUtils.appendWithSeparator(sb, tid, '\'', ", m$sg=%'");
        SizeUtils.appendWithSeparator(sb, msg, '\'', ", s$tat%us=");
        return CharAppender.appendAndBuild(sb, status, '}');
    }
}
