package com.netease.nimlib.biz.e.memberquery;

import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The special relations (mute and black list) synced from another client: the SDK's
 * com.netease.nimlib.biz.e.n.e (0x03 0x08, a list of tag bodies and the time) under the names
 * SyncNotifyHandler reads.
 */
@Command(service = 3, command = "8")
public class TeamMemberQueryReplyC extends com.netease.nimlib.biz.e.n.e {

    public List<PacketBody> getMembers() {
        List<com.netease.nimlib.push.packet.b.c_2> list = a();
        return list == null ? new ArrayList<PacketBody>() : new ArrayList<PacketBody>(list);
    }

    public long getTime() {
        return b();
    }
}
