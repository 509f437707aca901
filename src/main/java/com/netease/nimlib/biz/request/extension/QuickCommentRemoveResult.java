package com.netease.nimlib.biz.request.extension;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Removes the current account's quick comment of a type from a message (0x17 0x02: ids a guess). */
public class QuickCommentRemoveResult extends QuickCommentRequest {

    public QuickCommentRemoveResult(IMMessage message, long replyType, String ext) {
        super(message, replyType, ext);
    }

    @Override
    public byte getCommandId() {
        return 2;
    }
}
