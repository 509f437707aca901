package com.netease.nimlib.notification;

/** Gives the tag a message notification is posted under (the one the strategies cancel by). */
final class NotificationIds {

    static final NotificationIds generator = new NotificationIds();

    private NotificationIds() {
    }

    String next() {
        return NotifyHelper.Tag.getTag();
    }
}
