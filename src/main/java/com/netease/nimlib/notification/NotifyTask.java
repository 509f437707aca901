package com.netease.nimlib.notification;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;

/** A clear request as the status bar notifier builds it. */
class NotifyTask extends NotificationEvent {

    NotifyTask(int action) {
        super(action);
    }

    void setAckInfos(List<SessionAckInfo> ackInfos) {
        a(ackInfos);
    }
}
