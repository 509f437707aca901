package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;
import java.util.Map;

/** The read side of a message that every message type shares. */
public interface NIMMessage extends Serializable {
    String getUuid();

    String getContent();

    String getFromAccount();

    long getTime();

    MsgAttachment getAttachment();

    Map<String, Object> getRemoteExtension();

    Map<String, Object> getPushPayload();
}
