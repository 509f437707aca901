package app.websocket;

import chat.beltevik.videocall.lib_commons.websocket.data.ResponseInfo;

import app.device2.JsonUtils;
import app.log.AppLog;
import app.text.AppUtils;

import kii.oz_2;

import okio.ByteString;

/**
 * Parses one frame as ResponseInfo JSON. Only RESP frames reach the dispatcher; other types are
 * matched but nothing further is done.
 */
public final class MessageHandler extends j6L.gh implements keN.j1_2 {
    public final ByteString data;
    public final RequestDispatcher dispatcher;

    public MessageHandler(RequestDispatcher requestDispatcher, ByteString byteString, j86.a7_2<? super MessageHandler> continuation) {
        super(2, (j86.a7_2) continuation);
        this.dispatcher = requestDispatcher;
        this.data = byteString;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new MessageHandler(this.dispatcher, this.data, (j86.a7_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        RequestDispatcher requestDispatcher = this.dispatcher;
        String utf8 = this.data.utf8();
        AppLog.logDebug(AppUtils.stripNoiseChars("res$pon%se &dat'a  ") + utf8);
        // Any exception from parsing or dispatch is caught, so one bad frame does not stop later
        // ones.
        try {
            ResponseInfo responseInfo = (ResponseInfo) JsonUtils.gson.fromJson(utf8, ResponseInfo.class);
            String mt = responseInfo.getMt();
            if (mt != null) {
                // hashCode only narrows the match; equals confirms it.
                int hashCode = mt.hashCode();
                if (hashCode != 81022) {
                    if (hashCode != 2467610) {
                        if (hashCode == 2511824 && mt.equals(AppUtils.stripNoiseChars("RES$P"))) {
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
        return j21.kV.b5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageHandler) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }
}
