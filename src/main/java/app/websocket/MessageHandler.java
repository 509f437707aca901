/*
 * Handles one incoming WebSocket frame. It decodes the bytes as UTF-8, logs them, parses them with
 * Gson into a ResponseInfo and routes on the message type. One type is passed to the
 * RequestDispatcher so a waiting request can be matched with its reply. Nothing here suspends, so
 * a single call runs to the end and returns Unit.
 */
package app.websocket;

import chat.beltevik.videocall.lib_commons.websocket.data.ResponseInfo;

import app.device2.JsonUtils;
import app.log.AppLog;
import app.text.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import okio.ByteString;

public final class MessageHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ByteString data;
    public final RequestDispatcher dispatcher;

    public MessageHandler(RequestDispatcher requestDispatcher, ByteString byteString, kotlin.coroutines.Continuation<? super MessageHandler> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.dispatcher = requestDispatcher;
        this.data = byteString;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MessageHandler(this.dispatcher, this.data, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RequestDispatcher requestDispatcher = this.dispatcher;
        String utf8 = this.data.utf8();
        AppLog.logDebug(AppUtils.stripNoiseChars("res$pon%se &dat'a  ") + utf8);
        try {
            // If parsing throws, or getMt is called on a null result, the exception lands in the
            // empty catch below and the frame is dropped without further handling.
            ResponseInfo responseInfo = JsonUtils.gson.fromJson(utf8, ResponseInfo.class);
            String mt = responseInfo.getMt();
            // A frame with no message type is ignored.
            if (mt != null) {
                // The switch on hashCode only narrows the candidates; each branch still calls
                // equals, because different strings can share a hash code.
                int hashCode = mt.hashCode();
                if (hashCode != 81022) {
                    if (hashCode != 2467610) {
                        if (hashCode == 2511824 && mt.equals(AppUtils.stripNoiseChars("RES$P"))) {
                            // dispatchResponse looks up the request waiting on this reply's
                            // sequence number and calls its listener.
                            requestDispatcher.dispatchResponse(responseInfo);
                        }
                    } else if (mt.equals(AppUtils.stripNoiseChars("PUS$H"))) {
                    }
                } else if (mt.equals(AppUtils.stripNoiseChars("REQ"))) {
                    responseInfo.getSeq();
                }
            }
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy built by create around the same dispatcher and frame
        // bytes.
        return ((MessageHandler) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
