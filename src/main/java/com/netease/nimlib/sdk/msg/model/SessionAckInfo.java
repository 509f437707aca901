package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A session read up to a time, from this or another client. */
public interface SessionAckInfo {
    SessionTypeEnum getSessionType();

    String getSessionId();

    long getTime();
}
