package app.model3;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A field absent from the JSON keeps its Java default: 0 for the ints, null for the strings.
 */
public final class CancelPayResponse {
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "mid")
    private String mid;
    @SerializedName(value = "m_order_id")
    private String mOrderId;
    @SerializedName(value = "order_id")
    private String orderId;
    @SerializedName(value = "pay_status")
    private int payStatus;
    @SerializedName(value = "pay_type")
    private String payType;


    public final void markSuccess() {
        status = 1;
    }

    /**
     * Used for logging. Null strings print as null inside the quotes, and status and payStatus
     * print without quotes.
     */
    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars(
                        "Can$cel%Pay&Res'pon(se{)mOr*der+Id=,'")
                + mOrderId + '\'' +
                AppUtils.stripNoiseChars(
                                ", o$rde%rId&='")
                +
                orderId + '\'' +
                AppUtils.stripNoiseChars(
                                ", m$id=%'")
                +
                mid + '\'' +
                AppUtils.stripNoiseChars(
                                ", s$tat%us=")
                +
                status +
                AppUtils.stripNoiseChars(
                                ", p$ayT%ype&='")
                +
                payType + '\'' +
                AppUtils.stripNoiseChars(
                                ", p$ayS%tat&us=")
                +
                payStatus +
                '}';
    }
}
