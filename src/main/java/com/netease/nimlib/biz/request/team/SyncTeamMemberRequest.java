package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.pack.Packet;

import java.util.Map;

/**
 * Asks for the members of the given teams changed since each team's member time (0x08 0x7e, a
 * guess): the count, then each team id and time.
 */
public class SyncTeamMemberRequest extends BaseRequest {
    private final Map<String, Long> teams;

    public SyncTeamMemberRequest(Map<String, Long> teams) {
        this.teams = teams;
    }

    public Map<String, Long> getTeams() {
        return teams;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.putSize(teams == null ? 0 : teams.size());
        if (teams != null) {
            for (Map.Entry<String, Long> team : teams.entrySet()) {
                packet.putId(team.getKey());
                packet.putLong(team.getValue() == null ? 0L : team.getValue());
            }
        }
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 126;
    }
}
