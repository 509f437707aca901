/*
 * Holds one super-team row read from a cursor. The fields are set only by fromCursor and read back
 * through the getters; there are no setters.
 */
package com.netease.nimlib.superteam;

import android.database.Cursor;

/** A super team as stored in the super_team table. */
public class SuperTeamImpl implements SuperTeamEntry {
    private String id;
    private String name;
    private String creator;
    private int memberLimit;
    private int memberCount;
    private long memberUpdateTime;
    private long createTime;
    private boolean myTeam;

    /** The super team of a row of SuperTeamDBHelper's query. */
    static SuperTeamImpl fromCursor(Cursor c) {
        // Reads columns by position 0 to 7, so the query's column order must stay id, name,
        // creator, member limit, member count, member update time, create time, my-team flag.
        SuperTeamImpl team = new SuperTeamImpl();
        team.id = c.getString(0);
        team.name = c.getString(1);
        team.creator = c.getString(2);
        team.memberLimit = c.getInt(3);
        team.memberCount = c.getInt(4);
        team.memberUpdateTime = c.getLong(5);
        team.createTime = c.getLong(6);
        // Only a stored 1 counts; 0, 2 or any other value gives false.
        team.myTeam = c.getInt(7) == 1;
        return team;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public int getMemberLimit() {
        return memberLimit;
    }

    @Override
    public long getMemberUpdateTime() {
        return memberUpdateTime;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    public boolean isMyTeam() {
        return myTeam;
    }
}
