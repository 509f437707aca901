package com.netease.nimlib.biz.response.memberevent;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;

/**
 * The reply to CreateTeamRequest (0x08 0x01): the new team's body, then the accounts that could
 * not be added (their count and ids; code 810 when some were refused). The layout is a guess.
 */
@Command(service = 8, command = "1")
public class CreateTeamNotify extends BaseResponse {
    private PacketBody teamInfo;
    private ArrayList<String> invalidAccounts;

    public PacketBody getTeamInfo() {
        return teamInfo;
    }

    public ArrayList<String> getInvalidAccounts() {
        return invalidAccounts;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        teamInfo = PacketCodec.readBody(reader);
        invalidAccounts = new ArrayList<>();
        if (reader.remaining() > 0) {
            int size = reader.readInt();
            for (int i = 0; i < size; i++) {
                invalidAccounts.add(reader.readString());
            }
        }
        return null;
    }
}
