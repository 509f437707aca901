package com.netease.nimlib.biz.request.group;

import com.netease.nimlib.biz.request.BaseRequest;

/**
 * A request about one message sent to a group of targets: the message's id, and the caller's
 * value carried as the request's extra.
 */
public abstract class GroupRequest extends BaseRequest {
    private final long messageId;

    protected GroupRequest(long messageId, Object extra) {
        this.messageId = messageId;
        setExtra(extra);
    }

    public long getMessageId() {
        return messageId;
    }
}
