package com.netease.nimlib.chatroom.handler;

import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.response.BaseResponse;

/** Handler of the notices the chat-room link pushes (no request waits on them): each takes handle. */
public abstract class NotifyHandler extends BaseHandler {
    @Override
    public abstract void handle(BaseResponse response);
}
