package com.netease.nimlib.push;

import com.netease.nimlib.push.packet.body.PacketBody;

/** Login settings the server sends: the login token and how pushes reach this client. */
public class PushConfig {
    private String token;
    private int pushFlag;
    private int pushMode;

    /** Reads the token (1000), push flag (110) and push mode (111) of the login body. */
    public static PushConfig fromBody(PacketBody body) {
        PushConfig config = new PushConfig();
        if (body != null) {
            config.token = body.getString(1000);
            config.pushFlag = body.getInteger(110);
            config.pushMode = body.getInteger(111);
        }
        return config;
    }

    public String getToken() {
        return token;
    }

    /** Same as getToken (the login manager's short name). */
    public String d() {
        return getToken();
    }

    public int getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(int pushFlag) {
        this.pushFlag = pushFlag;
    }

    public int getPushMode() {
        return pushMode;
    }

    public void setPushMode(int pushMode) {
        this.pushMode = pushMode;
    }
}
