/*
 * Looks up a team by id, all teams as a list, or one member by team id and account, each returned
 * directly rather than through a future.
 */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Teams and their members, as stored. */
public interface TeamService {
    Team queryTeamBlock(String teamId);

    List<Team> queryTeamListBlock();

    TeamMember queryTeamMemberBlock(String teamId, String account);
}
