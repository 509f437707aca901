package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Read counts of one team message: how many members read it and how many did not. */
public class TeamMsgAckInfo implements Serializable {
    private final String teamId;
    private final String msgId;
    private final int unAckCount;
    private final int ackCount;

    public TeamMsgAckInfo(String teamId, String msgId, int unAckCount, int ackCount) {
        this.teamId = teamId;
        this.msgId = msgId;
        this.unAckCount = unAckCount;
        this.ackCount = ackCount;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getUnAckCount() {
        return unAckCount;
    }

    public int getAckCount() {
        return ackCount;
    }
}
