package com.netease.nimlib.sdk.msg.constant;

/** What a message is to an AI account. */
public enum NIMMessageAIStatus {
    NIM_MESSAGE_AI_STATUS_UNKNOW(0),
    NIM_MESSAGE_AI_STATUS_AT(1),
    NIM_MESSAGE_AI_STATUS_RESPONSE(2);

    private final int value;

    NIMMessageAIStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant of a value; NIM_MESSAGE_AI_STATUS_UNKNOW for an unknown one. */
    public static NIMMessageAIStatus typeOfValue(int value) {
        for (NIMMessageAIStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NIM_MESSAGE_AI_STATUS_UNKNOW;
    }
}
