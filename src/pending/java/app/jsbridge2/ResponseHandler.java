package app.jsbridge2;

import app.text.StringDecoder.AppUtils;

import com.beltevik.lib.js_bridge.model.JsBridgeResponseModel;

import common.fA;
import common.kV;

import keN.e8_2;
import keN.j1_2;

import kii.oz_2;

/**
 * Handles one bridge message. Replies go to a pending callback by id, and requests go to
 * JsBridge.handleRequest.
 */
public final class ResponseHandler extends j6L.gh implements j1_2 {
    public int label;
    public final JsBridge bridge;
    public final JsBridgeResponseModel model;
    public ResponseHandler(JsBridge bridge, JsBridgeResponseModel jsBridgeResponseModel, j86.a7_2 continuation) {
        super(2, continuation);
        model = jsBridgeResponseModel;
        this .bridge = bridge;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation) {
        JsBridgeResponseModel jsBridgeResponseModel = model;
        return (j86.a7_2<kV>) (j86.a7_2) new ResponseHandler(bridge, jsBridgeResponseModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseHandler) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = label;
        JsBridge jsBridge = bridge;
        if (i == 0) {
            fA.b5(obj);
            JsBridgeResponseModel jsBridgeResponseModel = model;
            try {
                if (jsBridgeResponseModel.isResponse()) {
                    e8_2 function1 = jsBridge.pendingCallbacks.get(jsBridgeResponseModel.getId());
                    if (function1 != null) {
                        function1.invoke(jsBridgeResponseModel.getData());
                    }
                    // Removed even when no callback was found, so each reply id is consumed at
                    // most once.
                    jsBridge.pendingCallbacks.remove(jsBridgeResponseModel.getId());
                } else {
                    // Set before the call, so a suspended handleRequest resumes into the label-1
                    // branch.
                    label = 1;
                    if (JsBridge.handleRequest(jsBridge, jsBridgeResponseModel, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } catch (Throwable unused) {
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // A failure delivered on resumption is likewise discarded.
                fA.b5(obj);
            } catch (Throwable unused) {
            }
        }
        return kV.b5;
    }
}
