/*
 * Coroutine that dispatches one message arriving at a JsBridge. A response runs and then drops the
 * callback registered under its id, and any other message is handed to the suspending
 * JsBridge.handleRequest.
 */
package app.jsbridge2;

import app.text.StringDecoder.AppUtils;

import com.beltevik.lib.js_bridge.model.JsBridgeResponseModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResponseHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final JsBridge bridge;
    public final JsBridgeResponseModel model;
    public ResponseHandler(JsBridge bridge, JsBridgeResponseModel jsBridgeResponseModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        model = jsBridgeResponseModel;
        this .bridge = bridge;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        JsBridgeResponseModel jsBridgeResponseModel = model;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ResponseHandler(bridge, jsBridgeResponseModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResponseHandler) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        JsBridge jsBridge = bridge;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            JsBridgeResponseModel jsBridgeResponseModel = model;
            try {
                if (jsBridgeResponseModel.isResponse()) {
                    // A response whose id has no registered callback, such as a duplicate or late
                    // reply, invokes nothing, but the remove below still runs.
                    Function1 function1 = jsBridge.pendingCallbacks.get(jsBridgeResponseModel.getId());
                    if (function1 != null) {
                        function1.invoke(jsBridgeResponseModel.getData());
                    }
                    // If the callback throws, control jumps to the catch and skips this remove, so
                    // the entry stays registered.
                    jsBridge.pendingCallbacks.remove(jsBridgeResponseModel.getId());
                } else {
                    // label is set before the call, so a later resume lands in the state-1 branch
                    // below.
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
                // A failure delivered on resumption is discarded as well.
                ResultKt.throwOnFailure(obj);
            } catch (Throwable unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
