package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.Command;

/** Reply to a thread-history query by message ids: the messages (0x07 0x22: ids a guess). */
@Command(serviceId = 7, commandId = "34")
public class TeamMemberListReplyA extends PropertyListResponse {
}
