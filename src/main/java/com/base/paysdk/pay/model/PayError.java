package com.base.paysdk.pay.model;

/** A failed payment step: a numeric code (callers test 8 and raise 7) and a message. */
public class PayError {
    public final int code;
    /** The message; the payment reporter reads it under this name. */
    public final String message;
    /** The message, under the names the pay screens read it by. */
    public final String detail;
    public final String data;

    public PayError(int code, String msg) {
        this.code = code;
        this.message = msg;
        this.detail = msg;
        this.data = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    @Override
    public String toString() {
        return "PayError{code=" + code + ", msg='" + message + "'}";
    }
}
