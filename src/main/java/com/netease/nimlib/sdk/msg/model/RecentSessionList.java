/*
 * Holds one server page of sessions plus a flag telling whether another page remains. A null list
 * becomes an empty ArrayList, so getSessionList never returns null.
 */
package com.netease.nimlib.sdk.msg.model;

import java.util.ArrayList;
import java.util.List;

/** One page of the server's session list and whether more follow. */
public class RecentSessionList {
    private final boolean hasMore;
    private final List<RecentSession> sessionList;

    public RecentSessionList(boolean hasMore, List<RecentSession> sessionList) {
        this.hasMore = hasMore;
        this.sessionList = sessionList == null ? new ArrayList<>() : sessionList;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public List<RecentSession> getSessionList() {
        return sessionList;
    }
}
