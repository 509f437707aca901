package com.netease.nimlib.biz.e.memberevent;

import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.ArrayList;
import java.util.List;

/**
 * A team's member list (0x08 0x0b, and 0x6f when pushed): the SDK's com.netease.nimlib.biz.e.m.d
 * (team id, member bodies, time tag, refresh flag) under the names TeamMemberListHandler reads.
 */
@Command(service = 8, command = {"11", "111"})
public class TeamMemberSyncNotify extends com.netease.nimlib.biz.e.m.d {

    public String getTeamId() {
        return a();
    }

    public List<PacketBody> getMembers() {
        List<com.netease.nimlib.push.packet.b.c_2> list = b();
        return list == null ? new ArrayList<PacketBody>() : new ArrayList<PacketBody>(list);
    }

    public long getTime() {
        return c();
    }

    public boolean isRefresh() {
        return d();
    }
}
