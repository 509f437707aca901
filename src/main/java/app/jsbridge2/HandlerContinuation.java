/*
 * Continuation for the suspending JsBridge.handleRequest. When resumed, it stores the value in
 * result, sets the sign bit of state, and re-enters handleRequest with a null model.
 */
package app.jsbridge2;

import com.beltevik.lib.js_bridge.model.JsBridgeResponseModel;

public final class HandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public JsBridgeResponseModel model;
    public int state;
    public JsBridge sourceBridge;
    public final JsBridge bridge;

    public HandlerContinuation(JsBridge jsBridge, kotlin.coroutines.Continuation<? super HandlerContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        bridge = jsBridge;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        state |= Integer.MIN_VALUE;
        return JsBridge.handleRequest(bridge, null, this);
    }
}
