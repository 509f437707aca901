package com.netease.nimlib.team;

import android.database.Cursor;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

/**
 * A team member as stored in the tuser table. The packet tags: team id 1, account 3, type 4, nick
 * 5, join time 7, valid 9, custom 10, mute 11, inviter 12, update time 13.
 */
public class TeamMember implements TeamMemberEntry, g {
    private String teamId;
    private String account;
    private int type;
    private String teamNick;
    private long joinTime;
    private int valid = 1;
    private String custom;
    private int mute;
    private String inviter;
    private long updateTime;

    public static TeamMember fromPacket(PacketBody body) {
        TeamMember member = new TeamMember();
        member.teamId = body.getString(1);
        member.account = body.getString(3);
        member.type = body.getInteger(4);
        member.teamNick = body.getString(5);
        member.joinTime = body.getLong(7);
        member.valid = body.has(9) ? body.getInteger(9) : 1;
        member.custom = body.getString(10);
        member.mute = body.getInteger(11);
        member.inviter = body.getString(12);
        member.updateTime = body.getLong(13);
        return member;
    }

    /** The member of a row of TeamDBHelper's member query. */
    static TeamMember fromCursor(Cursor c) {
        TeamMember member = new TeamMember();
        member.teamId = c.getString(0);
        member.account = c.getString(1);
        member.type = c.getInt(2);
        member.teamNick = c.getString(3);
        member.joinTime = c.getLong(4);
        member.valid = c.getInt(5);
        member.custom = c.getString(6);
        member.mute = c.getInt(7);
        member.inviter = c.getString(8);
        member.updateTime = c.getLong(9);
        return member;
    }

    @Override
    public String getTid() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public TeamMemberType getType() {
        return TeamMemberType.typeOfValue(type);
    }

    public int getTypeValue() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMemberType(TeamMemberType memberType) {
        this.type = memberType.getValue();
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

    @Override
    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    @Override
    public boolean isValid() {
        return valid == 1;
    }

    public void setValid(boolean valid) {
        this.valid = valid ? 1 : 0;
    }

    public String getCustom() {
        return custom;
    }

    @Override
    public boolean isMute() {
        return mute != 0;
    }

    public int getMute() {
        return mute;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
