/*
 * A mutable, serializable request for changing this member's tags. Each field starts null and is
 * stored as given by its setter.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** New tags of this member in a room, who is told, and the notice's extension. */
public class ChatRoomTagsInfo implements Serializable {
    private String tags;
    private String notifyTargetTags;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Assigning a null from
     * getNeedNotify to a boolean throws NullPointerException.
     */
    private Boolean needNotify;
    private String ext;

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

    public Boolean getNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(Boolean needNotify) {
        this.needNotify = needNotify;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
