package com.netease.nimlib.sdk.msg.constant;

/** Kind of a notification message; a call bill tells of a finished or missed call. */
public enum NotificationType {
    NetCallBill(1);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
