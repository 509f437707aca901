package com.netease.nimlib.sdk.msg.model;

/** Order of search results by time. */
public enum SearchOrderEnum {
    ASC,
    DESC
}
