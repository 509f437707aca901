package com.netease.nimlib.sdk;

/** How incoming-message notifications are folded: all in one, one per session, or none. */
public enum NotificationFoldStyle {
    ALL,
    EXPAND,
    CONTACT
}
