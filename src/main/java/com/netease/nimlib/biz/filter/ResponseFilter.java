package com.netease.nimlib.biz.filter;

import com.netease.nimlib.biz.response.BaseResponse;

/** Decides whether a chat-room response is handled and whether it may be passed on. */
public interface ResponseFilter {
    boolean isHandleAllowed(BaseResponse response);

    boolean isSendAllowed(BaseResponse response);
}
