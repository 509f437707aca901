package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Decides which incoming messages are dropped before they are stored and reported. */
public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
