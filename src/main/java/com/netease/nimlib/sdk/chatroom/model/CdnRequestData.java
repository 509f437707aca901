package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.chatroom.model.CdnPollingStat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** CDN polls of the chat rooms since the last report, per room, and the requests made. */
public class CdnRequestData implements Serializable {
    private final Map<String, CdnPollingStat> roomStats;
    private final int requestCount;

    public CdnRequestData(Map<String, CdnPollingStat> roomStats, int requestCount) {
        this.roomStats = new HashMap<>(roomStats);
        this.requestCount = requestCount;
    }

    public Map<String, CdnPollingStat> getRoomStats() {
        return roomStats;
    }

    public int getRequestCount() {
        return requestCount;
    }
}
