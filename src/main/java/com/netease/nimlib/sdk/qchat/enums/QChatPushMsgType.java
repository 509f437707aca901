package com.netease.nimlib.sdk.qchat.enums;

/** Which QChat messages are pushed. */
public enum QChatPushMsgType {
    ALL(1),
    HIGH_MID_LEVEL(2),
    HIGH_LEVEL(3),
    NONE(4);

    private final int value;

    QChatPushMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type of a value; ALL for an unknown one. */
    public static QChatPushMsgType typeOfValue(int value) {
        for (QChatPushMsgType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return ALL;
    }
}
