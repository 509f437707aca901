package com.netease.nimlib.report.constant;

/** Why a link was dropped, as written into login and business reports. */
public enum DisconnectReason {
    UNKNOWN(0),
    KICKED(1),
    LOGOUT(2),
    NETWORK_BROKEN(3),
    HEARTBEAT_TIMEOUT(4),
    SERVER_CLOSED(5);

    private final int value;

    DisconnectReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The login manager's short names: a the login closed by a logout, b the link broken. */
    public static final DisconnectReason a = LOGOUT;
    public static final DisconnectReason b = NETWORK_BROKEN;
}
