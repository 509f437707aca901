package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.TaskExecutor;

/**
 * Decodes the frames of the main link with the primary response factory and runs their handlers
 * on the executor. The filter sees each decoded response before its handler.
 */
public class ResponseDispatcher extends PacketHandler {

    public ResponseDispatcher(TaskExecutor executor, final ResponseFilter filter) {
        super(ResponseFactory.getInstance(true), executor, new ResponseListener() {
            @Override
            public void onBeforeResponse(BaseResponse response) {
                if (filter != null) {
                    filter.handle(response);
                }
            }

            @Override
            public void onAfterResponse(BaseResponse response) {
                if (filter == null || filter.shouldDispatch(response)) {
                    RequestDispatcherHolder.onHandled(response);
                }
            }
        });
    }

    public void dispatch(BaseResponse.RawFrame frame) {
        if (frame != null && frame.header != null) {
            handlePacket(frame);
        }
    }

    /** Lets the request dispatcher match the handled response with its waiting request. */
    static final class RequestDispatcherHolder {
        private RequestDispatcherHolder() {
        }

        static void onHandled(BaseResponse response) {
            com.netease.nimlib.biz.RequestDispatcher.getInstance().onResponseHandled(response);
        }
    }
}
