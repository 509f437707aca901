package com.base.paysdk.pay.network.response;

import com.google.gson.annotations.SerializedName;

public class CancelPayResponse {
    private static final int STATUS_SUC = 1;

    /**
     * Maps m_order_id. Its accessors keep the field's lower-case m, as getmOrderId and
     * setmOrderId.
     */
    @SerializedName("m_order_id")
    private String mOrderId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("mid")
    private String mid;
    /**
     * Gson leaves an int at 0 when its key is missing from the JSON, so an absent status or
     * pay_status reads as 0 and not as an error.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("pay_type")
    private String payType;
    @SerializedName("pay_status")
    private int payStatus;

    @Override
    public String toString() {
        return "CancelPayResponse{" +
                "mOrderId='" + mOrderId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", mid='" + mid + '\'' +
                ", status=" + status +
                ", payType='" + payType + '\'' +
                ", payStatus=" + payStatus +
                '}';
    }

    public String getMid() {
        return mid;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public int getStatus() {
        return status;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }


}
