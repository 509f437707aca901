package com.netease.nimlib.sdk.msg.model;

/** Which way a message query goes from its anchor: to older or to newer messages. */
public enum GetMessageDirectionEnum {
    FORWARD,
    BACKWARD
}
