package com.netease.nimlib.biz.request.team;

import android.util.Pair;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

import java.util.List;

/**
 * One page of the super teams whose members are to be synced, each with its member time (0x15
 * 0x7e, a guess): the count, then each team id and time.
 */
public class SyncSuperTeamMemberRequest extends BaseRequest {
    private final List<Pair<String, Long>> teams;

    public SyncSuperTeamMemberRequest(List<Pair<String, Long>> teams) {
        this.teams = teams;
    }

    public List<Pair<String, Long>> getTeams() {
        return teams;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.putSize(teams == null ? 0 : teams.size());
        if (teams != null) {
            for (Pair<String, Long> team : teams) {
                packet.putId(team.first);
                packet.putLong(team.second == null ? 0L : team.second);
            }
        }
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 21;
    }

    @Override
    public byte getCommandId() {
        return 126;
    }
}
