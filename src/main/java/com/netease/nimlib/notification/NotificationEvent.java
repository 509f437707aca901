package com.netease.nimlib.notification;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.List;

/** The clear request (i) under the names the descriptive notifiers read it by. */
public class NotificationEvent extends i {

    public NotificationEvent(int action) {
        super(action);
    }

    public int getAction() {
        return a();
    }

    public List<SessionAckInfo> getAckInfoList() {
        return b();
    }
}
