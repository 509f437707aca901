package com.netease.nimlib.report.constant;

/** How an API call was made: waiting on the result or with a callback. */
public enum CallMode {
    SYNC(1),
    ASYNC(2);

    private final int value;

    CallMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
