package app.jsbridge2;

import com.beltevik.lib.js_bridge.model.JsBridgeResponseModel;

public final class HandlerContinuation extends j6L.u_2 {
    public Object result;
    public JsBridgeResponseModel model;
    public int state;
    public JsBridge sourceBridge;
    public final JsBridge bridge;

    public HandlerContinuation(JsBridge jsBridge, j86.a7_2<? super HandlerContinuation> continuation) {
        super((j86.a7_2) continuation);
        bridge = jsBridge;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Stores the resumed value, sets the sign bit of state and re-enters handleRequest with a
        // null model.
        result = o;
        state |= Integer.MIN_VALUE;
        return JsBridge.handleRequest(bridge, null, this);
    }
}
