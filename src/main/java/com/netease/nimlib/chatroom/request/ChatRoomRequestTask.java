package com.netease.nimlib.chatroom.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RetryConfig;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * A request sent to one chat room: the inner request's packet goes out as is, with the room and
 * retry settings kept beside it. onResponse gets the room's answer.
 */
public class ChatRoomRequestTask extends BaseRequest {
    private final String roomId;
    private final BaseRequest request;
    private final RetryConfig retryConfig;
    private short resultCode;

    public ChatRoomRequestTask(String roomId, BaseRequest request) {
        this(roomId, request, RetryConfig.NONE);
    }

    public ChatRoomRequestTask(String roomId, BaseRequest request, RetryConfig retryConfig) {
        this.roomId = roomId;
        this.request = request;
        this.retryConfig = retryConfig != null ? retryConfig : RetryConfig.NONE;
    }

    public String getRoomId() {
        return roomId;
    }

    public BaseRequest getRequest() {
        return request;
    }

    public RetryConfig getRetryConfig() {
        return retryConfig;
    }

    @Override
    public Packet buildPacket() {
        return request.buildPacket();
    }

    @Override
    public byte getServiceId() {
        return request.getServiceId();
    }

    @Override
    public byte getCommandId() {
        return request.getCommandId();
    }

    /** Keeps the answer's status as the task's result code. */
    public void onResponse(BaseResponse response) {
        if (response != null) {
            resultCode = response.getStatusCode();
        }
    }

    public short getResultCode() {
        return resultCode;
    }
}
