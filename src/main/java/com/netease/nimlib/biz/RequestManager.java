package com.netease.nimlib.biz;

import com.netease.nimlib.biz.task.RequestTask;

/** Sends the chat-room token requests, which go over the main link like any other request. */
public final class RequestManager implements RequestClient {
    private static final RequestManager INSTANCE = new RequestManager();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void send(RequestTask task) {
        RequestDispatcher.getInstance().send(task);
    }
}
