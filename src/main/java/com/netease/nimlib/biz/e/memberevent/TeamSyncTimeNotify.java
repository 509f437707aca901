package com.netease.nimlib.biz.e.memberevent;

import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.ArrayList;
import java.util.List;

/**
 * This account's own member entries in its teams (0x08 0x7e): the SDK's
 * com.netease.nimlib.biz.e.m.m (member bodies, time tag) under the names TeamMemberSyncHandler
 * reads.
 */
@Command(service = 8, command = "126")
public class TeamSyncTimeNotify extends com.netease.nimlib.biz.e.m.m {

    public List<PacketBody> getMembers() {
        List<com.netease.nimlib.push.packet.b.c_2> list = a();
        return list == null ? new ArrayList<PacketBody>() : new ArrayList<PacketBody>(list);
    }

    public long getTime() {
        return b();
    }
}
