package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.response.BaseResponse;

/** Hooks around the handling of each response. */
public interface ResponseListener {
    void onBeforeResponse(BaseResponse response);

    void onAfterResponse(BaseResponse response);
}
