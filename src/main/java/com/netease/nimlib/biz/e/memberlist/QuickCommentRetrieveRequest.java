package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.Command;

/** Reply to adding a quick comment: its time (0x17 0x01: ids a guess). */
@Command(serviceId = 23, commandId = "1")
public class QuickCommentRetrieveRequest extends QuickCommentTimeReply {
}
