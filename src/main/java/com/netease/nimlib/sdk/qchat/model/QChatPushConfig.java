package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;

/** QChat push settings: the pushed messages, quiet hours and hidden detail. */
public interface QChatPushConfig {
    QChatPushMsgType getPushMsgType();

    boolean isNoDisturbOpen();

    String getStartTimeString();

    String getStopTimeString();

    boolean isPushShowNoDetail();
}
