package app.model3;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

public final class SendTransPayResponse {
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "tid")
    private String tid;
    @SerializedName(value = "m_order_id")
    private String mOrderId;
    @SerializedName(value = "pay_status")
    private int payStatus;
    @SerializedName(value = "res_msg")
    private String resMsg;

    public final String getTid() {
        return tid;
    }

    /**
     * Reads 1 after markSuccess, otherwise whatever Gson parsed (0 when absent).
     */
    public final int getStatus() {
        return status;
    }

    public final int getPayStatus() {
        return payStatus;
    }

    public final void markSuccess() {
        status = 1;
    }

    public final String getResMsg() {
        return resMsg;
    }

    /** getStatus and getResMsg under the names the billing sync reads. */
    public final int getCode() {
        return getStatus();
    }

    public final String getMessage() {
        return getResMsg();
    }

    /**
     * Debug text only; a null field prints as null.
     */
    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars(
                        "Sen$dTr%anP&ara'mRe(spo)nse*{mO+rde,rId-='")
                + mOrderId + '\'' +
                AppUtils.stripNoiseChars(
                                ", p$ayS%tat&us=")
                +
                payStatus +
                AppUtils.stripNoiseChars(
                                ", t$id=%'")
                +
                tid + '\'' +
                AppUtils.stripNoiseChars(
                                ", m$sg=%'")
                +
                msg + '\'' +
                AppUtils.stripNoiseChars(
                                ", s$tat%us=")
                +
                status + '\'' +
                AppUtils.stripNoiseChars(
                                ", r$es_%msg&=")
                +
                resMsg +
                '}';
    }

    /**
     * Gson binds this to its key even though it is declared below toString. It has no getter, so
     * only toString reads it.
     */
    @SerializedName(value = "msg")
    private String msg;
}
