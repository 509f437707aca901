package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.transaction.ProtocolHandler;

/** Event publishing: it needs the IM server, so each call fails with 415. */
public class EventSubscribeServiceImpl extends ProtocolHandler implements EventSubscribeService {
    @Override
    public InvocationFuture<com.netease.nimlib.sdk.event.model.Event> publishEvent(com.netease.nimlib.sdk.event.model.Event event) {
        replyNoConnection();
        return null;
    }
}
