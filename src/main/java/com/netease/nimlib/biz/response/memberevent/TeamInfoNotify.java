package com.netease.nimlib.biz.response.memberevent;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * One team's info, the reply to a team query (0x08 0x0e, a guess): the team's body.
 */
@Command(service = 8, command = "14")
public class TeamInfoNotify extends BaseResponse {
    private PacketBody teamInfo;

    public PacketBody getTeamInfo() {
        return teamInfo;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        teamInfo = PacketCodec.readBody(reader);
        return null;
    }
}
