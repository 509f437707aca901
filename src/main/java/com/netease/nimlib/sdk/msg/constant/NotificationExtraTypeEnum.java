package com.netease.nimlib.sdk.msg.constant;

/** What a notification's intent carries as extra: the messages, or their JSON. */
public enum NotificationExtraTypeEnum {
    MESSAGE,
    JSON_ARR_STR
}
