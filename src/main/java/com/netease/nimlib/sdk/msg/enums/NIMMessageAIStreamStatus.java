/*
 * AI stream states with their int values. typeOfValue maps an int back, and any unmatched int
 * gives NONE.
 */
package com.netease.nimlib.sdk.msg.enums;

/** State of a streamed AI message. */
public enum NIMMessageAIStreamStatus {
    NIM_MESSAGE_AI_STREAM_STATUS_NONE(-1),
    NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER(0),
    NIM_MESSAGE_AI_STREAM_STATUS_CANCEL(2),
    NIM_MESSAGE_AI_STREAM_STATUS_UPDATE(3),
    NIM_MESSAGE_AI_STREAM_STATUS_COMPLETE(4),
    NIM_MESSAGE_AI_STREAM_STATUS_EXCEPTION(5),
    /**
     * Declared last but valued 1, so ordinal() and getValue() differ here: STREAMING has ordinal 6
     * and value 1.
     */
    NIM_MESSAGE_AI_STREAM_STATUS_STREAMING(1);

    private final int value;

    NIMMessageAIStreamStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant of a value; NIM_MESSAGE_AI_STREAM_STATUS_NONE for an unknown one. */
    public static NIMMessageAIStreamStatus typeOfValue(int value) {
        for (NIMMessageAIStreamStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NIM_MESSAGE_AI_STREAM_STATUS_NONE;
    }
}
