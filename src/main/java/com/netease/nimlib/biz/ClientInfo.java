package com.netease.nimlib.biz;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * A logged-in client: the login info it uses and whether it logged in by hand, in which case a
 * restarted push process does not log in again with it. From a login response it is one of the
 * account's other clients: type, OS, device and login time.
 */
public class ClientInfo {
    private LoginInfo loginInfo;
    private boolean manualLogin;
    private int clientType;
    private String os;
    private String deviceId;
    private long loginTime;

    public ClientInfo() {
    }

    public ClientInfo(LoginInfo loginInfo, boolean manualLogin) {
        this.loginInfo = loginInfo;
        this.manualLogin = manualLogin;
    }

    /** Reads client type (3), OS (4), device id (13) and login time (14) of a client body. */
    public static ClientInfo fromBody(PacketBody body) {
        ClientInfo info = new ClientInfo();
        info.clientType = body.getInteger(3);
        info.os = body.getString(4);
        info.deviceId = body.getString(13);
        info.loginTime = body.getLong(14);
        return info;
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /** A manual login is not recovered by the push process. */
    public boolean shouldSkipRecovery() {
        return manualLogin;
    }

    public int getClientType() {
        return clientType;
    }

    public String getOs() {
        return os;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getLoginTime() {
        return loginTime;
    }

    @Override
    public String toString() {
        return "ClientInfo{loginInfo=" + loginInfo + ", manualLogin=" + manualLogin + ", clientType=" + clientType
                + ", os=" + os + ", deviceId=" + deviceId + ", loginTime=" + loginTime + '}';
    }
}
