package com.netease.nimlib.biz.request.extension;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Adds a quick comment to a message (0x17 0x01: ids and comment tags are guesses). */
public class QuickCommentRetrieveResult extends QuickCommentRequest {

    public QuickCommentRetrieveResult(IMMessage message, long replyType, String ext) {
        super(message, replyType, ext);
    }

    @Override
    public byte getCommandId() {
        return 1;
    }
}
