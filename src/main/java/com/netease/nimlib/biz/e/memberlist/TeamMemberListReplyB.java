package com.netease.nimlib.biz.e.memberlist;

import com.netease.nimlib.biz.response.Command;

/** Reply to a quick-comment query: each message's comments (0x17 0x05: ids a guess). */
@Command(serviceId = 23, commandId = "5")
public class TeamMemberListReplyB extends PropertyListResponse {
}
