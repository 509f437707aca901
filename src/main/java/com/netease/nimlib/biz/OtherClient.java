/*
 * An immutable, serializable record of another client signed in with the same account. It holds
 * the type, OS, login time and IP that OnlineClientInfo.toOtherClient copies in.
 */
package com.netease.nimlib.biz;

import java.io.Serializable;

/** Another client logged in with the same account. */
public class OtherClient implements Serializable {
    private final int clientType;
    private final String os;
    private final long loginTime;
    private final String clientIp;

    public OtherClient(int clientType, String os, long loginTime, String clientIp) {
        this.clientType = clientType;
        this.os = os;
        this.loginTime = loginTime;
        this.clientIp = clientIp;
    }

    public int getClientType() {
        return clientType;
    }

    public String getOs() {
        return os;
    }

    public long getLoginTime() {
        return loginTime;
    }

    /**
     * Null when the source OnlineClientInfo was built from a ClientInfo, because that route never
     * sets an IP.
     */
    public String getClientIp() {
        return clientIp;
    }
}
