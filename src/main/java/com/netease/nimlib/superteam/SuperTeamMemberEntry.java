/*
 * Holds one super-team member row. fromCursor fills the fields and the getters read them back;
 * there are no setters.
 */
package com.netease.nimlib.superteam;

import android.database.Cursor;

import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

/** A super-team member as stored in the super_tuser table. */
public class SuperTeamMemberEntry implements SuperTeamMember {
    private String tid;
    private String account;
    /**
     * Raw stored value; getType maps it through TeamMemberType.typeOfValue on each call.
     */
    private int type;
    private String teamNick;
    private long joinTime;

    static SuperTeamMemberEntry fromCursor(Cursor c) {
        // Columns are read by position: team id 0, account 1, type 2, team nick 3, join time 4. A
        // change to the query's column order must be matched here.
        SuperTeamMemberEntry member = new SuperTeamMemberEntry();
        member.tid = c.getString(0);
        member.account = c.getString(1);
        member.type = c.getInt(2);
        member.teamNick = c.getString(3);
        member.joinTime = c.getLong(4);
        return member;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return TeamMemberType.typeOfValue(type);
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }
}
