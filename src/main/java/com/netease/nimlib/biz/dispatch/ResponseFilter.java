package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.response.BaseResponse;

/** Looks at each decoded response before its handler; true when it took care of it. */
public interface ResponseFilter {
    boolean handle(BaseResponse response);

    /** Whether the handled response goes on to the request waiting for it. */
    boolean shouldDispatch(BaseResponse response);
}
