package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.chatroom.handler.CdnNotifyHandler;
import com.netease.nimlib.chatroom.handler.RoomTalkNotifyHandler;
import com.netease.nimlib.chatroom.response.CdnNotifyResponse;
import com.netease.nimlib.chatroom.response.RoomMessageNotifyResponse;

/** The chat-room links' responses and the handler of each, as the room handlers cast them. */
final class SecondaryResponseFactory extends ResponseFactory {

    static final class Holder {
        static final SecondaryResponseFactory INSTANCE = new SecondaryResponseFactory();

        private Holder() {
        }
    }

    @Override
    public void registerResponses() {
        register(CdnNotifyResponse.class, new CdnNotifyHandler());
        register(RoomMessageNotifyResponse.class, new RoomTalkNotifyHandler());
    }
}
