package com.netease.nimlib.chatroom.dispatch;

import com.netease.nimlib.biz.dispatch.PacketHandler;
import com.netease.nimlib.biz.dispatch.ResponseFactory;
import com.netease.nimlib.biz.filter.ResponseFilter;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.TaskExecutor;

/**
 * Decodes chat-room frames with the secondary response factory and runs their handlers on the
 * executor, for responses the filter allows.
 */
public class ResponseDispatcher extends PacketHandler {
    private final ResponseFilter filter;

    public ResponseDispatcher(TaskExecutor executor, ResponseFilter filter) {
        super(ResponseFactory.getInstance(false), executor, null);
        this.filter = filter;
    }

    public void dispatch(BaseResponse.RawFrame frame) {
        if (frame != null && frame.header != null) {
            handlePacket(frame);
        }
    }

    @Override
    public BaseResponse createResponse(com.netease.nimlib.push.packet.PacketHeader header,
                                       com.netease.nimlib.push.packet.codec.PacketReader reader) {
        BaseResponse response = super.createResponse(header, reader);
        response.setPacket(header);
        // A response the room may not handle is replaced by an empty one, which no handler takes.
        return filter == null || filter.isHandleAllowed(response) ? response : new NullResponse();
    }
}
