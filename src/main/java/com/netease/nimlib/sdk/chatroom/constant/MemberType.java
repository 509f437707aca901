/*
 * Maps room roles to integer codes whose order does not follow the declaration order (-3 comes
 * after -1). Conversion from a code must therefore use typeOfValue, not ordinal().
 */
package com.netease.nimlib.sdk.chatroom.constant;

/** Role of a member in a chat room. */
public enum MemberType {
    UNKNOWN(-2),
    GUEST(-1),
    LIMITED(-3),
    NORMAL(0),
    CREATOR(1),
    ADMIN(2),
    ANONYMOUS(4);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any unmatched code, such as 3, falls back to UNKNOWN (-2).
     */
    public static MemberType typeOfValue(int value) {
        for (MemberType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
