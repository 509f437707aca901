/*
 * Public flags, all true by default, that copy duplicates field by field.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Per-message switches: where a message is kept and whether it pushes and counts as unread. */
public class CustomMessageConfig implements Serializable {
    /**
     * The fields are public and are read and set directly, with no accessors. A default instance
     * turns nothing off.
     */
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
    public boolean enablePush = true;
    public boolean enablePushNick = true;
    public boolean enableUnreadCount = true;
    public boolean enableRoute = true;
    public boolean enablePersist = true;

    /**
     * Returns an independent instance, so changing it doesn't touch this one. A flag added to the
     * class must also be copied here, or the copy keeps that flag's default true.
     */
    public CustomMessageConfig copy() {
        CustomMessageConfig copy = new CustomMessageConfig();
        copy.enableHistory = enableHistory;
        copy.enableRoaming = enableRoaming;
        copy.enableSelfSync = enableSelfSync;
        copy.enablePush = enablePush;
        copy.enablePushNick = enablePushNick;
        copy.enableUnreadCount = enableUnreadCount;
        copy.enableRoute = enableRoute;
        copy.enablePersist = enablePersist;
        return copy;
    }
}
