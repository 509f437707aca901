/*
 * Holds one team's fields, filled either from a server packet by fromPacket or from a stored row
 * by fromCursor, then read back by getters. A few setters adjust owner, id, validity, verify type
 * and role afterwards. The two sources order the fields differently, so each reader has its own
 * index map. Validity and role together decide isMyTeam.
 */
package com.netease.nimlib.team;

import android.database.Cursor;

import com.netease.nimlib.push.packet.body.PacketBody;

/**
 * A team as stored in the team table. The packet tags: id 1, name 3, type 4, owner 5, member
 * limit 6, valid 7, member count 8, member update time 9, create time 10, update time 11,
 * introduction 12, announcement 13, join mode 14, config 15, icon 16, be-invited mode 17, invite
 * mode 18, info mode 19, custom mode 20, extension 21, server extension 22, all mute 23, my role
 * 24.
 */
public class Team implements TeamEntry {
    private String id;
    private String name;
    private String ownerAccount;
    private int type;
    private int memberLimit;
    /**
     * Defaults to 1, so a team built without a stored or sent flag counts as valid.
     */
    private int validFlag = 1;
    private int memberCount;
    private long memberUpdateTime;
    private long createTime;
    private long updateTime;
    private String introduce;
    private String announcement;
    private int verifyType;
    private String config;
    private String icon;
    private int beInviteMode;
    private int inviteMode;
    private int updateInfoMode;
    private int updateCustomMode;
    private String extension;
    private String extServer;
    private int allMute;
    private int myRole;

    /**
     * Tag 2 is never read; the fields follow tags 1 and 3 to 24.
     */
    public static Team fromPacket(PacketBody body) {
        Team team = new Team();
        team.id = body.getString(1);
        team.name = body.getString(3);
        team.type = body.getInteger(4);
        team.ownerAccount = body.getString(5);
        team.memberLimit = body.getInteger(6);
        // A packet without tag 7 leaves the team valid; every other tag is read without a presence
        // check.
        team.validFlag = body.has(7) ? body.getInteger(7) : 1;
        team.memberCount = body.getInteger(8);
        team.memberUpdateTime = body.getLong(9);
        team.createTime = body.getLong(10);
        team.updateTime = body.getLong(11);
        team.introduce = body.getString(12);
        team.announcement = body.getString(13);
        team.verifyType = body.getInteger(14);
        team.config = body.getString(15);
        team.icon = body.getString(16);
        team.beInviteMode = body.getInteger(17);
        team.inviteMode = body.getInteger(18);
        team.updateInfoMode = body.getInteger(19);
        team.updateCustomMode = body.getInteger(20);
        team.extension = body.getString(21);
        team.extServer = body.getString(22);
        team.allMute = body.getInteger(23);
        team.myRole = body.getInteger(24);
        return team;
    }

    /** The team of a row of TeamDBHelper's team query. */
    static Team fromCursor(Cursor c) {
        // Column order differs from the packet tag order: introduction is column 8 and config is
        // 10, update time 11 comes before create time 13, and my role is 15. The query must list
        // its columns exactly this way.
        Team team = new Team();
        team.id = c.getString(0);
        team.name = c.getString(1);
        team.ownerAccount = c.getString(2);
        team.type = c.getInt(3);
        team.memberLimit = c.getInt(4);
        // Read straight from the row, so a stored 0 makes isValid false even though new objects
        // default to 1.
        team.validFlag = c.getInt(5);
        team.memberCount = c.getInt(6);
        team.memberUpdateTime = c.getLong(7);
        team.introduce = c.getString(8);
        team.announcement = c.getString(9);
        team.config = c.getString(10);
        team.updateTime = c.getLong(11);
        team.extension = c.getString(12);
        team.createTime = c.getLong(13);
        team.verifyType = c.getInt(14);
        team.myRole = c.getInt(15);
        team.extServer = c.getString(16);
        team.icon = c.getString(17);
        team.beInviteMode = c.getInt(18);
        team.inviteMode = c.getInt(19);
        team.updateInfoMode = c.getInt(20);
        team.updateCustomMode = c.getInt(21);
        team.allMute = c.getInt(22);
        return team;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the owner account, which setOwnerAccount changes.
     */
    @Override
    public String getCreator() {
        return ownerAccount;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public int getMemberLimit() {
        return memberLimit;
    }

    /**
     * Only exactly 1 is valid; 0, -1 or 2 all read as invalid.
     */
    public boolean isValid() {
        return validFlag == 1;
    }

    /**
     * Takes any int; only 1 makes the team valid again.
     */
    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public long getMemberUpdateTime() {
        return memberUpdateTime;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public String getConfig() {
        return config;
    }

    public String getIcon() {
        return icon;
    }

    public int getBeInviteMode() {
        return beInviteMode;
    }

    public int getInviteMode() {
        return inviteMode;
    }

    public int getUpdateInfoMode() {
        return updateInfoMode;
    }

    public int getUpdateCustomMode() {
        return updateCustomMode;
    }

    public String getExtension() {
        return extension;
    }

    public String getExtServer() {
        return extServer;
    }

    /**
     * Any nonzero value counts as muted, for example 1 or 2; getAllMute keeps the raw number.
     */
    public boolean isAllMute() {
        return allMute != 0;
    }

    public int getAllMute() {
        return allMute;
    }

    /** 1 while this account is a member of the team. */
    public int getMyRole() {
        return myRole;
    }

    public void setMyRole(int myRole) {
        this.myRole = myRole;
    }

    /**
     * Both conditions must hold. myRole 1 with validFlag 0 gives false, and so does validFlag 1
     * with myRole 0, so setMyRole and setValidFlag both change this answer.
     */
    @Override
    public boolean isMyTeam() {
        return myRole == 1 && isValid();
    }
}
