package com.netease.nimlib.ai.enums;

/** Where an AI stream chunk comes from: a one-to-one, team or super-team message, or a model call. */
public enum AIStreamSessionType {
    UNKNOWN(0),
    P2P(1),
    TEAM(2),
    SUPER_TEAM(3),
    STREAM_CALL(4);

    private final int value;

    AIStreamSessionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AIStreamSessionType fromValue(int value) {
        for (AIStreamSessionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
