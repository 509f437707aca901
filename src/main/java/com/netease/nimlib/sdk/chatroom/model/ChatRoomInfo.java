/*
 * A mutable, serializable description of a room, the type returned by
 * ChatRoomService.fetchRoomInfo. Validity and mute are stored as integer flags that are set
 * directly and read back as booleans. The other fields are plain values with matching getters and
 * setters.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/** A chat room: name, announcement, creator, online count, mute and queue settings. */
public class ChatRoomInfo implements Serializable {
    private String roomId;
    private String name;
    private String announcement;
    private String broadcastUrl;
    private String creator;
    /**
     * An integer flag read through isValid, which is true only for exactly 1. Values such as 0, 2
     * or -1 all read as not valid.
     */
    private int validFlag;
    /**
     * Stored by reference, neither copied nor checked, and may be null.
     */
    private Map<String, Object> extension;
    private int onlineUserCount;
    /**
     * Follows the same rule as validFlag: isMute is true only when setMute was given 1, so
     * setMute(2) reads as not muted.
     */
    private int mute;
    private int queueLevel;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getBroadcastUrl() {
        return broadcastUrl;
    }

    public void setBroadcastUrl(String broadcastUrl) {
        this.broadcastUrl = broadcastUrl;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public boolean isValid() {
        return validFlag == 1;
    }

    public void setValidFlag(int validFlag) {
        this.validFlag = validFlag;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public boolean isMute() {
        return mute == 1;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    /** Who may change the room's queue: 0 everyone, 1 only managers. */
    public int getQueueLevel() {
        return queueLevel;
    }

    /**
     * Stores the value unchecked, so numbers other than 0 or 1 are kept as given.
     */
    public void setQueueLevel(int queueLevel) {
        this.queueLevel = queueLevel;
    }
}
