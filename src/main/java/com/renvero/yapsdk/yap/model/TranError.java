package com.renvero.yapsdk.yap.model;

/**
 * A failed transaction step: a numeric code (callers test 8, and raise 4, 6 and 7) and a message
 * for the user or the log.
 */
public class TranError {
    private final int code;
    private final String msg;

    public TranError(int code, String msg) {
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
        return "TranError{code=" + code + ", msg='" + msg + "'}";
    }
}
