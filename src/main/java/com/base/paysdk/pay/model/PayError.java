package com.base.paysdk.pay.model;

/** A failed payment step: a numeric code (callers test 8 and raise 7) and a message. */
public class PayError {
    private final int code;
    private final String msg;

    public PayError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "PayError{code=" + code + ", msg='" + msg + "'}";
    }
}
