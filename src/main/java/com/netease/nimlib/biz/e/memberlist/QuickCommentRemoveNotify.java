package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.Command;

/** A quick comment was removed from a message (0x17 0x04: ids a guess). */
@Command(serviceId = 23, commandId = "4")
public class QuickCommentRemoveNotify extends QuickCommentNotify {
}
