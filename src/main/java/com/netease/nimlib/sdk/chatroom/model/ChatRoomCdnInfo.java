/*
 * Mutable, serializable settings for fetching room messages from CDN addresses. The getters and
 * setters hand out the stored array and values directly. deepClone instead returns an independent
 * copy whose URL array can be changed without affecting the original.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Where and how often a room's messages are polled from the CDN, and the key to read them. */
public class ChatRoomCdnInfo implements Serializable {
    private boolean enable;
    /**
     * getCdnUrlArray returns the stored array itself, so writes into it change this object. Use
     * deepClone to get a separate array.
     */
    private String[] cdnUrlArray;
    private long timestamp;
    private long pollingInterval;
    private String decryptKey;
    private int timeOut;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String[] getCdnUrlArray() {
        return cdnUrlArray;
    }

    public void setCdnUrlArray(String[] cdnUrlArray) {
        this.cdnUrlArray = cdnUrlArray;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Milliseconds between polls. */
    public long getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public String getDecryptKey() {
        return decryptKey;
    }

    public void setDecryptKey(String decryptKey) {
        this.decryptKey = decryptKey;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    /** A copy that shares nothing with this one. */
    public ChatRoomCdnInfo deepClone() {
        // Copies every field. Only the URL array needs cloning, because the other fields are
        // primitives or immutable Strings.
        ChatRoomCdnInfo copy = new ChatRoomCdnInfo();
        copy.enable = enable;
        // A null array stays null instead of failing on clone().
        copy.cdnUrlArray = cdnUrlArray == null ? null : cdnUrlArray.clone();
        copy.timestamp = timestamp;
        copy.pollingInterval = pollingInterval;
        copy.decryptKey = decryptKey;
        copy.timeOut = timeOut;
        return copy;
    }
}
