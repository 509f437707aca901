package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

/** A pinned session as stored: session, extension, and when it was pinned and changed. */
public class StickTopSessionEntry extends StickTopSessionInfo {
    public StickTopSessionEntry(String sessionId, SessionTypeEnum sessionType, String ext, long createTime, long updateTime) {
        super(sessionId, sessionType, ext, createTime, updateTime);
    }
}
