package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** Messages a history query found, and whether they are known to be complete. */
public class QueryResult {
    private final boolean reliable;
    private final List<IMMessage> messages;

    public QueryResult(boolean reliable, List<IMMessage> messages) {
        this.reliable = reliable;
        this.messages = messages != null ? messages : new ArrayList<IMMessage>();
    }

    public boolean isReliable() {
        return reliable;
    }

    public List<IMMessage> getMessages() {
        return messages;
    }
}
