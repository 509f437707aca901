/*
 * Bridges a websocket ResponseListener to a coroutine: both a response and a failure resume the
 * wrapped continuation with a ResponseInfo. A failure carries only its error code and message,
 * with the other fields null or 0.
 */
package app.websocket;

import app.text.AppUtils;
import app.websocket.WsClient.ResponseListener;
import chat.beltevik.videocall.lib_commons.websocket.data.ResponseInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ResponseCallback implements ResponseListener {
    public final Continuation<ResponseInfo> resumer;

    public ResponseCallback(SafeContinuation continuation) {
        this.resumer = continuation;
    }

    @Override
    public final void onResponse(ResponseInfo info) {
        this.deliver(info);
    }

    public final void deliver(ResponseInfo info) {
        try {
            this.resumer.resumeWith(info);
        } catch (IllegalStateException e) {
            app.collect.AppUtils.logError(AppUtils.stripNoiseChars("req$ues%t p&ack'age( re)sum*e e+xce,pti-on:. ") + e);
        }

   }

    @Override
    public final void onFail(int errroCode, String error) {
        this.deliver(new ResponseInfo(null, null, null, 0L, errroCode, error, null));
    }
}
