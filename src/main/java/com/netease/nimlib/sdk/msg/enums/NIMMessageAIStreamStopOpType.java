package com.netease.nimlib.sdk.msg.enums;

/** How a streamed AI message is stopped: left as it is, revoked, or replaced. */
public enum NIMMessageAIStreamStopOpType {
    NIM_MESSAGE_AI_STREAM_STOP_OP_DEFAULT(0),
    NIM_MESSAGE_AI_STREAM_STOP_OP_REVOKE(1),
    NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE(2);

    private final int value;

    NIMMessageAIStreamStopOpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant of a value; NIM_MESSAGE_AI_STREAM_STOP_OP_DEFAULT for an unknown one. */
    public static NIMMessageAIStreamStopOpType typeOfValue(int value) {
        for (NIMMessageAIStreamStopOpType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NIM_MESSAGE_AI_STREAM_STOP_OP_DEFAULT;
    }
}
