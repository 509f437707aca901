/*
 * A mutable, serializable request of profile changes for this member in a room. Fields left unset
 * stay null, and needSave stays false.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/** Changes to this member's room profile, and whether they are kept for later visits. */
public class ChatRoomMemberUpdate implements Serializable {
    private String nick;
    private String avatar;
    /**
     * Held by reference, so editing the map after setExtension changes what this object carries.
     */
    private Map<String, Object> extension;
    /**
     * A primitive flag, false unless setNeedSave(true) is called.
     */
    private boolean needSave;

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

    public boolean isNeedSave() {
        return needSave;
    }

    public void setNeedSave(boolean needSave) {
        this.needSave = needSave;
    }
}
