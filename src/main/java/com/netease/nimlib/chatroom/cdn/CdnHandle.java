package com.netease.nimlib.chatroom.cdn;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo;

/**
 * The CDN polling of one room. It runs a RoomTask and reports to its owner: each pull, each
 * pull's outcome (success and the tries it took), and polling starting or stopping.
 */
public abstract class CdnHandle {
    private final String roomId;
    private final RoomTask task;
    private volatile long lastMessageTime;

    public CdnHandle(final String roomId, ChatRoomCdnInfo cdnInfo) {
        this.roomId = roomId;
        this.task = new RoomTask(roomId, cdnInfo) {
            private int failedPulls;

            @Override
            public void setPolling(boolean value) {
                onPollingChanged(value);
            }

            @Override
            public void reportLatency(String host, boolean success, int timeCost) {
                onRequest();
                onRequestResult(roomId, success, failedPulls + 1);
                failedPulls = 0;
            }

            @Override
            public void onPullFailed() {
                failedPulls++;
            }
        };
    }

    public abstract void onRequestResult(String roomId, boolean isPreloadSuccess, int loopCount);

    public abstract void onRequest();

    public abstract void onPollingChanged(boolean isStart);

    /** The polling task the handle runs. */
    public RoomTask getTask() {
        return task;
    }

    public String getRoomId() {
        return roomId;
    }

    /** A copy of the room's CDN settings. */
    public ChatRoomCdnInfo getCdnInfo() {
        return task.getCdnInfoCopy();
    }

    /** Applies new settings and restarts the polling. */
    public void updateCdnInfo(ChatRoomCdnInfo cdnInfo) {
        task.updateCdnInfo(cdnInfo);
    }

    /** Time of the last message the room's link delivered. */
    public void updateLastMessageTime(long time) {
        if (time > lastMessageTime) {
            lastMessageTime = time;
        }
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    /** Stops polling and frees the task's thread. */
    public void stop() {
        task.shutdown();
    }
}
