package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.response.BaseResponse;

/** Sees responses as they arrive and after their handler ran; true when it matched a request. */
public interface ResponseInterceptor {
    boolean onResponseReceived(BaseResponse response);

    boolean onResponseHandled(BaseResponse response);
}
