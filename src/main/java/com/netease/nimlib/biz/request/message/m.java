package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * The message-type mapper of the search request under the short name the merged list helper
 * (unnamed.CompositeMediaFactory.transform) calls it by: hands on to SearchRequest.msgTypeToString.
 */
public final class m {
    private m() {
    }

    public static String b5(MsgTypeEnum msgTypeEnum) {
        return SearchRequest.msgTypeToString(msgTypeEnum);
    }
}
