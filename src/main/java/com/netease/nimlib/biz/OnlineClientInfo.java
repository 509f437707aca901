package com.netease.nimlib.biz;

import com.netease.nimlib.push.packet.body.PacketBody;

/** One client of the account as the login response lists it. */
public class OnlineClientInfo {
    private int clientType;
    private String os;
    private String deviceId;
    private long loginTime;
    private String clientIp;

    /** Reads client type (3), OS (4), IP (6), device id (13) and login time (14). */
    public static OnlineClientInfo fromBody(PacketBody body) {
        OnlineClientInfo info = new OnlineClientInfo();
        info.clientType = body.getInteger(3);
        info.os = body.getString(4);
        info.clientIp = body.getString(6);
        info.deviceId = body.getString(13);
        info.loginTime = body.getLong(14);
        return info;
    }

    /** The same client as the login reply's ClientInfo gives it (that form holds no IP). */
    public static OnlineClientInfo from(ClientInfo client) {
        OnlineClientInfo info = new OnlineClientInfo();
        info.clientType = client.getClientType();
        info.os = client.getOs();
        info.deviceId = client.getDeviceId();
        info.loginTime = client.getLoginTime();
        return info;
    }

    public int getClientType() {
        return clientType;
    }

    public String getOs() {
        return os;
    }

    /** The device id; empty, never null. */
    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public OtherClient toOtherClient() {
        return new OtherClient(clientType, os, loginTime, clientIp);
    }
}
