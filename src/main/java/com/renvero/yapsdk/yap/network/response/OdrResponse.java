package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the order replies from the payment backends, filled by Gson. status 1 is success; a
 * status of STATUS_ODR_ERROR means the server rejected the order itself, whose message the
 * subclass carries.
 */
public class OdrResponse {
    public static final int STATUS_SUC = 1;
    public static final int STATUS_ODR_ERROR = 2;

    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public boolean isOdrError() {
        return status == STATUS_ODR_ERROR;
    }
}
