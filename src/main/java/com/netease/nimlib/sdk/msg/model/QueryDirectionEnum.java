package com.netease.nimlib.sdk.msg.model;

/** Which messages a local query returns from its anchor: older or newer ones. */
public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
