package com.netease.nimlib.sdk.msg.enums;

/** How a regenerated AI answer is delivered: replacing the old message or as a new one. */
public enum NIMMessageAIRegenOpType {
    NIM_MESSAGE_AI_REGEN_OP_UPDATE(1),
    NIM_MESSAGE_AI_REGEN_OP_NEW(2);

    private final int value;

    NIMMessageAIRegenOpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant of a value; NIM_MESSAGE_AI_REGEN_OP_UPDATE for an unknown one. */
    public static NIMMessageAIRegenOpType typeOfValue(int value) {
        for (NIMMessageAIRegenOpType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return NIM_MESSAGE_AI_REGEN_OP_UPDATE;
    }
}
