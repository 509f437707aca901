package com.netease.nimlib.notification;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;

/**
 * What a strategy clears, under the SDK's short name: the action (0 all notifications, 2 those of
 * the acknowledged sessions) and those sessions' acks.
 */
public class i {

    private final int action;

    private List<SessionAckInfo> ackInfos;

    public i(int action) {
        this.action = action;
    }

    public int a() {
        return action;
    }

    public List<SessionAckInfo> b() {
        return ackInfos;
    }

    public void a(List<SessionAckInfo> ackInfos) {
        this.ackInfos = ackInfos;
    }
}
