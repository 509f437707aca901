/*
 * A mutable, serializable snapshot of one room member, with a plain getter and setter for each
 * attribute. Nothing is validated or copied, so maps and strings are shared with whoever set them.
 * Apart from memberType, every field starts at its Java default (null, false or 0) until set.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.io.Serializable;
import java.util.Map;

/** A member of a chat room: role, profile, online and mute state, tags. */
public class ChatRoomMember implements Serializable {
    private String roomId;
    private String account;
    /**
     * Starts as UNKNOWN rather than null, so getMemberType returns a constant even before
     * setMemberType is called. Calling setMemberType(null) still stores null.
     */
    private MemberType memberType = MemberType.UNKNOWN;
    private int memberLevel;
    private String nick;
    private String avatar;
    /**
     * Stored by reference, so later changes to the passed map show through getExtension.
     */
    private Map<String, Object> extension;
    /**
     * A primitive long, so it reads as 0 when never set.
     */
    private long enterTime;
    private boolean online;
    private boolean inBlackList;
    private boolean muted;
    /**
     * Defaults to false, so a member built without setValid(true) reads as not valid.
     */
    private boolean valid;
    private long updateTime;
    /**
     * Stored separately from muted. The two flags are independent, and nothing here keeps them
     * consistent.
     */
    private boolean tempMuted;
    /**
     * Kept even when tempMuted is false. No unit conversion happens here.
     */
    private long tempMuteDuration;
    /**
     * Plain strings, not lists. Any structure inside them is left to whoever reads them.
     */
    private String tags;
    private String notifyTargetTags;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public MemberType getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberType memberType) {
        this.memberType = memberType;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(long enterTime) {
        this.enterTime = enterTime;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isTempMuted() {
        return tempMuted;
    }

    public void setTempMuted(boolean tempMuted) {
        this.tempMuted = tempMuted;
    }

    public long getTempMuteDuration() {
        return tempMuteDuration;
    }

    public void setTempMuteDuration(long tempMuteDuration) {
        this.tempMuteDuration = tempMuteDuration;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public void setNotifyTargetTags(String notifyTargetTags) {
        this.notifyTargetTags = notifyTargetTags;
    }
}
