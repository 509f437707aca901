package com.netease.nimlib.biz.e.memberevent;

import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The team infos of the login sync (0x08 0x6d): the SDK's com.netease.nimlib.biz.e.m.n (time tag,
 * team bodies) under the names TeamInfoSyncHandler reads.
 */
@Command(service = 8, command = "109")
public class TeamMemberSyncPageNotify extends com.netease.nimlib.biz.e.m.n {

    public List<PacketBody> getMembers() {
        List<com.netease.nimlib.push.packet.b.c_2> list = a();
        return list == null ? new ArrayList<PacketBody>() : new ArrayList<PacketBody>(list);
    }

    public long getTime() {
        return b();
    }
}
