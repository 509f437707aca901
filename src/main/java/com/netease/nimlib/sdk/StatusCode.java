package com.netease.nimlib.sdk;

/**
 * The client's online status. statusOfResCode maps a server result code to a status; desc holds
 * the reason text a status was last given with.
 */
public enum StatusCode {
    INVALID(0),
    UNLOGIN(1),
    NET_BROKEN(2),
    CONNECTING(3),
    LOGINING(4),
    SYNCING(5),
    LOGINED(6),
    KICKOUT(7),
    KICK_BY_OTHER_CLIENT(8),
    FORBIDDEN(9),
    VER_ERROR(10),
    PWD_ERROR(11),
    LOGOUT(12),
    DATA_UPGRADE(13),
    NEED_RECONNECT(14);

    private final int value;
    private String desc;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /** Statuses after which the client does not log in again by itself. */
    public boolean wontAutoLogin() {
        switch (this) {
            case KICKOUT:
            case KICK_BY_OTHER_CLIENT:
            case FORBIDDEN:
            case VER_ERROR:
            case PWD_ERROR:
            case LOGOUT:
            case DATA_UPGRADE:
                return true;
            default:
                return false;
        }
    }

    /** Statuses from which the client should log in again. */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN || this == NEED_RECONNECT;
    }

    public static StatusCode typeOfValue(int value) {
        for (StatusCode code : values()) {
            if (code.value == value) {
                return code;
            }
        }
        return INVALID;
    }

    /** The status a login result code leads to: 200 logged in, credential, version and ban codes end the session. */
    public static StatusCode statusOfResCode(int resCode) {
        switch (resCode) {
            case 200:
                return LOGINED;
            case 302:
            case 404:
                return PWD_ERROR;
            case 317:
                return VER_ERROR;
            case 403:
            case 422:
                return FORBIDDEN;
            case 408:
            case 415:
                return NET_BROKEN;
            default:
                return UNLOGIN;
        }
    }
}
