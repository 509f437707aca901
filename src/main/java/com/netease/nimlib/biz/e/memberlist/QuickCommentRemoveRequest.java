package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.Command;

/** Reply to removing a quick comment: its time (0x17 0x02: ids a guess). */
@Command(serviceId = 23, commandId = "2")
public class QuickCommentRemoveRequest extends QuickCommentTimeReply {
}
