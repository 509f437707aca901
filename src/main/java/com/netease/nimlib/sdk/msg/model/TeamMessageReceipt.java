/*
 * Wraps a TeamMsgAckInfo and forwards the message id and both read counts to it. A null ackInfo is
 * stored without a check, so those three getters would then throw NullPointerException.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A change in who read a team message. */
public class TeamMessageReceipt implements Serializable {
    private final TeamMsgAckInfo ackInfo;

    public TeamMessageReceipt(TeamMsgAckInfo ackInfo) {
        this.ackInfo = ackInfo;
    }

    public String getMsgId() {
        return ackInfo.getMsgId();
    }

    public int getAckCount() {
        return ackInfo.getAckCount();
    }

    public int getUnAckCount() {
        return ackInfo.getUnAckCount();
    }

    public TeamMsgAckInfo getAckInfo() {
        return ackInfo;
    }
}
