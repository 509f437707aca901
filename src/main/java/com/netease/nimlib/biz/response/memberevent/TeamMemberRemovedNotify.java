package com.netease.nimlib.biz.response.memberevent;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.push.packet.codec.PacketReader;

import java.util.ArrayList;
import java.util.List;

/**
 * The reply to a change of a team's members (0x08 0x05, a guess; code 816 when only some went
 * through): the accounts concerned, then the ids the server gave the operations (counts and
 * values).
 */
@Command(service = 8, command = "5")
public class TeamMemberRemovedNotify extends BaseResponse {
    private List<String> accounts;
    private List<Long> ids;

    public List<String> getAccounts() {
        return accounts;
    }

    public List<Long> getIds() {
        return ids;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        accounts = new ArrayList<>();
        ids = new ArrayList<>();
        if (reader.remaining() > 0) {
            int size = reader.readInt();
            for (int i = 0; i < size; i++) {
                accounts.add(reader.readString());
            }
        }
        if (reader.remaining() > 0) {
            int size = reader.readInt();
            for (int i = 0; i < size; i++) {
                ids.add(reader.readLong());
            }
        }
        return null;
    }
}
