package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.Command;

/** A quick comment was added to a message (0x17 0x03: ids a guess). */
@Command(serviceId = 23, commandId = "3")
public class QuickCommentAddNotify extends QuickCommentNotify {
}
