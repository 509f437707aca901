package com.renvero.yapsdk.yap.network.response;

import com.google.gson.annotations.SerializedName;

/** Common part of the list and card replies: status (1 is success) and the server's message. */
public class ListResponse {
    public static final int STATUS_SUC = 1;

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }
}
