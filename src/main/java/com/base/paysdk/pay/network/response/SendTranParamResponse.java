package com.base.paysdk.pay.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped reply to sending transaction parameters, holding an order id, tid, two message
 * strings and two numeric codes. isSuc turns the numeric status into a boolean by comparing it
 * with STATUS_SUC, so callers need not know the code itself. pay_status is kept separately and
 * plays no part in isSuc.
 */
public class SendTranParamResponse {
    /**
     * The only status value isSuc accepts; any other code, including 0 from a missing key, yields
     * false.
     */
    private static final int STATUS_SUC = 1;
    @SerializedName("m_order_id")
    private String mOrderId;
    @SerializedName("tid")
    private String tid;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;
    @SerializedName("pay_status")
    private int payStatus;
    @SerializedName("res_msg")
    private String resMsg;

    @Override
    public String toString() {
        return "SendTranParamResponse{" +
                "mOrderId='" + mOrderId + '\'' +
                ", payStatus=" + payStatus +
                ", tid='" + tid + '\'' +
                ", msg='" + msg + '\'' +
                ", status=" + status +
                "', res_msg=" + resMsg +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Reads the field mapped from m_order_id. This class has no order_id mapping, unlike
     * CancelPayResponse.
     */
    public String getOrderId() {
        return mOrderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getResMsg() {
        return resMsg;
    }

    public int getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public boolean isSuc() {
        return status == STATUS_SUC;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    /**
     * Despite the parameter name, this writes payStatus, not the status field that isSuc reads.
     */
    public void setPayStatus(int status) {
        this.payStatus = status;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
