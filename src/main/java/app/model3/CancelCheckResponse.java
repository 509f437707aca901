package app.model3;

import app.text.AppUtils;

import com.google.gson.annotations.SerializedName;

public final class CancelCheckResponse {
    @SerializedName(value = "status")
    private int status;
    @SerializedName(value = "check_sum")
    private String checkSum;

    public final String getCheckSum() {
        return checkSum;
    }

    /**
     * Sets status to 1, the code BaseResponse treats as success. CancelPayCheckRequest calls this
     * when the request status is 1.
     */
    public final void markSuccess() {
        status = 1;
    }

    @Override
    public final String toString() {
        return AppUtils.stripNoiseChars(
                        "Can$cel%Pay&Che'cks(umR)esp*ons+e{c,hec-ksu.m='")
                + checkSum + '\'' +
                AppUtils.stripNoiseChars(
                                ", s$tat%us=&'")
                +
                status + '\'' +
                '}';
    }
}
