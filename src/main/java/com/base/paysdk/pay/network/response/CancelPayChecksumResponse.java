package com.base.paysdk.pay.network.response;

import com.google.gson.annotations.SerializedName;

public class CancelPayChecksumResponse {
    private static final int STATUS_SUC = 1;
    @SerializedName("check_sum")
    private String checksum;

    @SerializedName("status")
    private int status;

    /**
     * The int status is wrapped in quotes too, so a status of 1 prints as status='1'.
     */
    @Override
    public String toString() {
        return "CancelPayChecksumResponse{" +
                "checksum='" + checksum + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public String getChecksum() {
        return checksum;
    }

    public int getStatus() {
        return status;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
