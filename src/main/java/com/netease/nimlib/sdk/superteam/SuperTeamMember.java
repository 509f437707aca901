/*
 * Read-only view of one super-team member: team id, account, role, team nickname and join time.
 */
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;

/** A member of a super team. */
public interface SuperTeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    long getJoinTime();
}
