/*
 * Delivery states paired with the ints they are stored as. statusOfValue maps an int back by
 * scanning the constants.
 */
package com.netease.nimlib.sdk.msg.constant;

/** The delivery state of a message. */
public enum MsgStatusEnum {
    draft(-1),
    sending(0),
    success(1),
    fail(2),
    read(3),
    unread(4);

    private final int value;

    MsgStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MsgStatusEnum statusOfValue(int value) {
        for (MsgStatusEnum status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        // An int with no constant, such as 7, comes back as sending instead of raising an error.
        return sending;
    }
}
