/*
 * Carries one change to QChat push settings. Each constructor fills only its own group of fields
 * and leaves the rest null, so a reader tells which setting is meant by which getter returns
 * non-null.
 */
package com.netease.nimlib.sdk.qchat.param;

import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;

/** A change of one QChat push setting: the message type, the quiet hours or the hidden detail. */
public class QChatPushConfigParam {
    private QChatPushMsgType pushMsgType;
    private Boolean noDisturbOpen;
    private String startTime;
    private String stopTime;
    private Boolean pushShowNoDetail;

    public QChatPushConfigParam(QChatPushMsgType pushMsgType) {
        this.pushMsgType = pushMsgType;
    }

    public QChatPushConfigParam(boolean noDisturbOpen, String startTime, String stopTime) {
        this.noDisturbOpen = noDisturbOpen;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public QChatPushConfigParam(boolean pushShowNoDetail) {
        this.pushShowNoDetail = pushShowNoDetail;
    }

    public QChatPushMsgType getPushMsgType() {
        return pushMsgType;
    }

    public Boolean getNoDisturbOpen() {
        return noDisturbOpen;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public Boolean getPushShowNoDetail() {
        return pushShowNoDetail;
    }
}
