package com.netease.nimlib.sdk.msg.constant;

/** The kind of conversation a message belongs to, with the value used on the wire and in storage. */
public enum SessionTypeEnum {
    None(-1),
    P2P(0),
    Team(1),
    Ysf(2),
    SUPER_TEAM(5),
    System(10001),
    ChatRoom(10002),
    QChat(10003);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return P2P;
    }
}
