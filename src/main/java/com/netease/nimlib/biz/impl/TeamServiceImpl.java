package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.transaction.ProtocolHandler;

import java.util.List;

/** Teams and members from the store. */
public class TeamServiceImpl extends ProtocolHandler implements TeamService {
    @Override
    public Team queryTeamBlock(String teamId) {
        return TeamDBHelper.queryTeam(teamId);
    }

    @Override
    public List<Team> queryTeamListBlock() {
        return TeamDBHelper.queryAllTeams();
    }

    @Override
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        return TeamDBHelper.queryTeamMember(teamId, account);
    }
}
