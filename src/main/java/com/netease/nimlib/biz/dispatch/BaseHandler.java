package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.log.facade.LogProxy;

/**
 * Handler of the responses registered to it in a ResponseFactory. The dispatcher calls handle;
 * each step hands on to the next until the one a subclass overrides: handle, handleResponse,
 * onReceive, onResponse.
 */
public abstract class BaseHandler {

    public void handle(BaseResponse response) {
        handleResponse(response);
    }

    public void handleResponse(BaseResponse response) {
        onReceive(response);
    }

    public void onReceive(BaseResponse response) {
        onResponse(response);
    }

    /** Last step: a handler that takes none of the steps only logs the response. */
    public void onResponse(BaseResponse response) {
        LogProxy.logVerbose("BaseHandler", getClass().getSimpleName() + " left unhandled: " + response.getPacket());
    }
}
