package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.task.RequestTask;

/** What the chat-room plugin offers the core: rooms in independent mode have their own link. */
public interface IChatRoomInteract {
    /** Whether the room (or app key) is served over its own link rather than the IM one. */
    boolean independent(String key);

    String getRoomIdByAppKey(String appKey);

    void sendRequest(String appKey, BaseRequest request);

    void addSendTask(RequestTask task, String key);
}
