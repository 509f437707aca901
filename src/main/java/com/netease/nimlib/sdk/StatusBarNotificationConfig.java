/*
 * Holds the status-bar settings as public fields and is sent through Java serialization. The
 * filter and the permission requester are transient, so a deserialized copy has both set to null,
 * and they must be set again before use.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

import java.io.Serializable;

/** How new messages show in the status bar: sound, vibration, light, icon, quiet hours, folding. */
public class StatusBarNotificationConfig implements Serializable {
    public boolean ring = true;
    public String notificationSound;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean hideContent;
    public boolean titleOnlyShowAppName;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
    public boolean downTimeEnableNotification = true;
    /**
     * Stored as a Class, not an instance; a Class object can be serialized along with the rest of
     * the config.
     */
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public boolean showBadge = true;
    public String customTitleWhenTeamNameEmpty;
    /**
     * Starts at ALL, with the extra type MESSAGE; the enum values are serialized by name.
     */
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public NotificationExtraTypeEnum notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
    public transient StatusBarNotificationFilter notificationFilter;
    public transient NimPermissionRequester postNotificationsRequester;
}
